// Stand-in for the host's death event and its damage source.
package net.minecraftforge.event.entity.living;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public record LivingDeathEvent(Entity getEntity, DamageSource getSource) {
    public static class DamageSource {
        public final String f_19326_;
        public DamageSource(String id) { f_19326_ = id; }
        public Component m_6157_(Entity entity) { return Component.m_237113_(entity.m_20148_() + " died of " + f_19326_); }
    }
}
