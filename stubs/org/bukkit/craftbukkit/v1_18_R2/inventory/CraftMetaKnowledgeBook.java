// Stand-in server, not the real one: a knowledge book's meta, with the recipes it teaches.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.KnowledgeBookMeta;

public class CraftMetaKnowledgeBook extends CraftMetaItem implements KnowledgeBookMeta {
    private ArrayList<NamespacedKey> recipes = new ArrayList<>();

    @Override
    public boolean hasRecipes() {
        return !recipes.isEmpty();
    }

    @Override
    public List<NamespacedKey> getRecipes() {
        return new ArrayList<>(recipes);
    }

    @Override
    public void setRecipes(List<NamespacedKey> recipes) {
        this.recipes = new ArrayList<>(recipes);
    }

    @Override
    public void addRecipe(NamespacedKey... recipes) {
        // A null key throws NullPointerException here; the real meta skips null keys.
        this.recipes.addAll(List.of(recipes));
    }

    @Override
    public CraftMetaKnowledgeBook clone() {
        CraftMetaKnowledgeBook copy = (CraftMetaKnowledgeBook) super.clone();
        copy.recipes = new ArrayList<>(recipes);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "Recipes", recipes.isEmpty() ? null : getRecipes());
        return map;
    }
}
