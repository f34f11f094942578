# Builds, runs the example and checks one line a job.
mvn -q compile || exit 1
A=123e4567-e89b-12d3-a456-426614174000
B=00000000-0000-0000-0000-000000000002
a=$(echo $A | tr -d -)
root=$(pwd)
run() { mvn -q -f "$root/pom.xml" org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=example.Server -Dexec.args="$*" 2>&1; }
out=$(run 8080 $A=true $A=false $B)
pass=0 fail=0
check() {
    if [ $1 = 0 ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "failed: $2"; fi
}
while IFS= read -r line; do
    echo "$out" | grep -qxF "$line"; check $? "$line"
done <<EOF
{"uuid":"$a","type":"PLAYER_JOIN"}
$A=true op true
$A=false op false
$B op false kicked: There was an error getting your player data
$B
{"uuid":"$a","type":"PLAYER_LEAVE"}
{"uuid":"$a","type":"PLAYER_DEATH","data":{"cause":"lava","message":"$A died of lava"}}
{"uuid":"$a","type":"ADVANCEMENT_UNLOCK","data":{"name":"Stone Age"}}
{"uuid":"$a","type":"DIMENSION_CHANGE","data":{"from":"minecraft:overworld","to":"minecraft:the_nether"}}
{"uuid":"$a","type":"COMMAND","data":{"command":"/say hi"}}
EOF
! echo "$out" | grep -q 00000000000000000000000000000002; check $? "no event of $B"
cd "$(mktemp -d)" && mkdir splconfig && echo "[server]" > splconfig/serverpacklocator.toml
run 8080 | grep -q "API URL not listed mod will not work"; check $? "start without server.apiurl"
printf "\n$pass passed, $fail failed\n"
[ $fail = 0 ]
