// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.NamespacedKey;

public interface KnowledgeBookMeta extends ItemMeta {
    boolean hasRecipes();
    List<NamespacedKey> getRecipes();
    void setRecipes(List<NamespacedKey> recipes);
    void addRecipe(NamespacedKey... recipes);
}
