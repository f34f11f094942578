// Stand-in for the host's server and its operator list.
package net.minecraft.server;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class MinecraftServer {
    public final Set<UUID> ops = new HashSet<>();
    public MinecraftServer m_6846_() { return this; }
    public void m_5749_(UUID player) { ops.add(player); }
    public void m_5750_(UUID player) { ops.remove(player); }
}
