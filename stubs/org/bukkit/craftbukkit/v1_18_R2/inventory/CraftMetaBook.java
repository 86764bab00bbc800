// Stand-in server, not the real one: a written or writable book's meta. Pages count from 1.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.meta.BookMeta;

public class CraftMetaBook extends CraftMetaItem implements BookMeta {
    private String title;
    private String author;
    private Generation generation;
    private ArrayList<String> pages = new ArrayList<>();

    @Override
    public boolean hasTitle() {
        return title != null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean setTitle(String title) {
        this.title = title;
        // This stub accepts any title; the real meta returns false for a title over its length
        // limit.
        return true;
    }

    @Override
    public boolean hasAuthor() {
        return author != null;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public boolean hasGeneration() {
        return generation != null;
    }

    @Override
    public Generation getGeneration() {
        return generation;
    }

    @Override
    public void setGeneration(Generation generation) {
        this.generation = generation;
    }

    @Override
    public boolean hasPages() {
        return !pages.isEmpty();
    }

    @Override
    public String getPage(int page) {
        return pages.get(index(page));
    }

    @Override
    public void setPage(int page, String data) {
        pages.set(index(page), data == null ? "" : data);
    }

    private int index(int page) {
        if (page < 1 || page > pages.size()) {
            throw new IllegalArgumentException("Invalid page number " + page);
        }
        return page - 1;
    }

    @Override
    public List<String> getPages() {
        return new ArrayList<>(pages);
    }

    @Override
    public void setPages(List<String> pages) {
        this.pages = new ArrayList<>(pages);
    }

    @Override
    public void setPages(String... pages) {
        setPages(List.of(pages));
    }

    @Override
    public void addPage(String... pages) {
        // A null page throws here, and there is no limit on page count or length; the real meta
        // turns null into an empty page and enforces both limits.
        this.pages.addAll(List.of(pages));
    }

    @Override
    public int getPageCount() {
        return pages.size();
    }

    @Override
    public Spigot spigot() {
        return new Spigot();
    }

    @Override
    public CraftMetaBook clone() {
        CraftMetaBook copy = (CraftMetaBook) super.clone();
        copy.pages = new ArrayList<>(pages);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "title", title);
        put(map, "author", author);
        put(map, "generation", generation);
        put(map, "pages", pages.isEmpty() ? null : getPages());
        return map;
    }
}
