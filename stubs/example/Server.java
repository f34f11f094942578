// Example: plays the server's part for the mod and stands in for its web API.
package example;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.forge.serverpackutility.ServerPackUtility;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Server {
    public static void main(String[] args) throws Exception {
        new ServerPackUtility();
        Map<String, String> users = new HashMap<>();
        HttpServer api = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        api.createContext("/users/", exchange -> {
            byte[] user = users.getOrDefault(exchange.getRequestURI().getPath().substring(7), "").getBytes();
            exchange.sendResponseHeaders(user.length == 0 ? 404 : 200, 0);
            exchange.getResponseBody().write(user);
            exchange.close();
        });
        api.createContext("/events", exchange -> {
            System.out.println(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        api.start();
        MinecraftServer server = new MinecraftServer();
        MinecraftForge bus = MinecraftForge.EVENT_BUS;
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split("=");
            ServerPlayer player = new ServerPlayer();
            player.uuid = UUID.fromString(parts[0]);
            player.server = server;
            if (parts.length > 1) users.put(player.uuid.toString().replace("-", ""), "{\"admin\":" + parts[1] + "}");
            bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
            if (player.kick == null) {
                bus.post(new PlayerEvent.PlayerChangedDimensionEvent(player, new PlayerEvent.ResourceKey("minecraft:overworld"), new PlayerEvent.ResourceKey("minecraft:the_nether")));
                bus.post(new CommandEvent(new CommandSourceStack(player), "/say hi"));
                bus.post(new AdvancementEvent(player, new AdvancementEvent.Advancement(Component.m_237113_("Stone Age"))));
                bus.post(new LivingDeathEvent(player, new LivingDeathEvent.DamageSource("lava")));
                bus.post(new PlayerEvent.PlayerLoggedOutEvent(player));
            }
            System.out.println(args[i] + " op " + server.ops.contains(player.uuid) + (player.kick == null ? "" : " kicked: " + player.kick.getString()));
        }
        api.stop(0);
    }
}
