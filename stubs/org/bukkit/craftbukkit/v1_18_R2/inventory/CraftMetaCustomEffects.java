// Stand-in server, not the real one: the custom effects that a potion or a suspicious stew holds,
// at most one of each type.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

abstract class CraftMetaCustomEffects extends CraftMetaItem {
    private final String key;
    ArrayList<PotionEffect> customEffects = new ArrayList<>();

    CraftMetaCustomEffects(String key) {
        this.key = key;
    }

    public boolean hasCustomEffects() {
        return !customEffects.isEmpty();
    }

    public List<PotionEffect> getCustomEffects() {
        return new ArrayList<>(customEffects);
    }

    /** An effect of a type already held replaces it only with overwrite. */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        int index = indexOf(effect.getType());
        if (index < 0) {
            return customEffects.add(effect);
        }
        // Unlike the real meta, which compares only duration, amplifier and ambience, equals here
        // also weighs particles and icon, so an effect that differs only in those replaces the
        // held one.
        if (!overwrite || customEffects.get(index).equals(effect)) {
            return false;
        }
        customEffects.set(index, effect);
        return true;
    }

    public boolean removeCustomEffect(PotionEffectType type) {
        return customEffects.removeIf(effect -> effect.getType() == type);
    }

    public boolean hasCustomEffect(PotionEffectType type) {
        return indexOf(type) >= 0;
    }

    public boolean clearCustomEffects() {
        boolean changed = hasCustomEffects();
        customEffects.clear();
        return changed;
    }

    int indexOf(PotionEffectType type) {
        for (int i = 0; i < customEffects.size(); i++) {
            if (customEffects.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public CraftMetaCustomEffects clone() {
        CraftMetaCustomEffects copy = (CraftMetaCustomEffects) super.clone();
        copy.customEffects = new ArrayList<>(customEffects);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, key, customEffects.isEmpty() ? null : getCustomEffects());
        return map;
    }
}
