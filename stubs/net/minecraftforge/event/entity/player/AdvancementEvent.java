// Stand-in for the host's advancement event and its advancement.
package net.minecraftforge.event.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public record AdvancementEvent(Player getEntity, Advancement getAdvancement) {
    public record Advancement(Component m_138330_) {}
}
