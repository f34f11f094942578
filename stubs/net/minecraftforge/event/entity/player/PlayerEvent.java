// Stand-in for the host's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    public record PlayerLoggedInEvent(Player getEntity) {}
    public record PlayerLoggedOutEvent(Player getEntity) {}
    public record PlayerChangedDimensionEvent(Player getEntity, ResourceKey getFrom, ResourceKey getTo) {}
    public record ResourceKey(String m_135782_) {}
}
