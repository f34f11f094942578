// Stand-in for the host's entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class Entity {
    public UUID uuid;
    public MinecraftServer server;
    public UUID m_20148_() { return uuid; }
    public MinecraftServer m_20194_() { return server; }
}
