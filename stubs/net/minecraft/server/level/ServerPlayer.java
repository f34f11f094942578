// Stand-in for the host's server player and its connection.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayer f_8906_ = this;
    public Component kick;
    public void m_9942_(Component reason) { kick = reason; }
}
