// Stand-in for the host's player; its profile is folded to its UUID.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    public UUID m_36316_() { return uuid; }
}
