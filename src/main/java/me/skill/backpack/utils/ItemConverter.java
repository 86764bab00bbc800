/*
 * Serializes an inventory's slots into a Base64 string and rebuilds a new inventory from such a
 * string. Both methods share one layout: an int slot count, then one object per slot, with empty
 * slots written as null. fromBase64 reads back exactly as many objects as that count, so it
 * decodes only strings in the layout toBase64 writes.
 */
package me.skill.backpack.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Turns an inventory into Base64 text and back: its size, then every slot with its whole item.
 */
public class ItemConverter {

    /**
     * Writing into memory cannot fail, so the IOException is rethrown unchecked.
     */
    public static String toBase64(Inventory inventory) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            BukkitObjectOutputStream dataOutput = new BukkitObjectOutputStream(outputStream);
            dataOutput.writeInt(inventory.getSize());
            for (int i = 0; i < inventory.getSize(); i++) {
                dataOutput.writeObject(inventory.getItem(i));
            }
            // Closing flushes the stream's buffered bytes into outputStream, so it must come
            // before toByteArray.
            dataOutput.close();
            return Base64.getEncoder().encodeToString(outputStream.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Unable to save item stacks.", e);
        }
    }

    public static Inventory fromBase64(String data) throws IOException {
        // Text that is not valid Base64 makes decode throw IllegalArgumentException, which passes
        // out of this method unchanged.
        try (BukkitObjectInputStream dataInput = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            Inventory inventory = Bukkit.createInventory(null, dataInput.readInt());
            for (int i = 0; i < inventory.getSize(); i++) {
                // A null written for an empty slot is read back as null and leaves that slot
                // empty.
                inventory.setItem(i, (ItemStack) dataInput.readObject());
            }
            return inventory;
        } catch (ClassNotFoundException e) {
            throw new IOException("Unable to decode class type.", e);
        }
    }
}
