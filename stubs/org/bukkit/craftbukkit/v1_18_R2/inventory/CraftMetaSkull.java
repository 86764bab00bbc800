// Stand-in server, not the real one: a player head's meta. Its owner is a GameProfile in the
// private field "profile", which SkullBuilder.setOwnerValue writes by reflection.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import com.mojang.authlib.GameProfile;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {
    private GameProfile profile;

    @Override
    public String getOwner() {
        return profile == null ? null : profile.getName();
    }

    @Override
    public boolean hasOwner() {
        return profile != null;
    }

    @Override
    public boolean setOwner(String owner) {
        profile = owner == null ? null : new GameProfile(null, owner);
        // Always true here; Bukkit's server meta returns false for an owner name over 16
        // characters.
        return true;
    }

    /** The owner when online, else null. */
    @Override
    public OfflinePlayer getOwningPlayer() {
        // Bukkit's server meta returns an offline player here even when the owner is not online.
        return getOwner() == null ? null : Bukkit.getPlayer(getOwner());
    }

    @Override
    public boolean setOwningPlayer(OfflinePlayer owner) {
        return setOwner(owner == null ? null : owner.getName());
    }

    @Override
    public CraftMetaSkull clone() {
        CraftMetaSkull copy = (CraftMetaSkull) super.clone();
        if (profile != null) {
            copy.profile = new GameProfile(profile.getId(), profile.getName());
            copy.profile.getProperties().putAll(profile.getProperties());
        }
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        if (profile != null) {
            put(map, "skull-owner", profile.getName());
            put(map, "skull-id", profile.getId());
            profile.getProperties().get("textures").stream().findFirst()
                    .ifPresent(textures -> put(map, "textures", textures.getValue()));
        }
        return map;
    }
}
