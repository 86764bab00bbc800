// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import java.util.List;

public interface BookMeta extends ItemMeta {
    enum Generation { ORIGINAL, COPY_OF_ORIGINAL, COPY_OF_COPY, TATTERED }

    /** Spigot's extra view of a book; the project only asks for it. */
    class Spigot {
    }

    boolean hasTitle();
    String getTitle();
    boolean setTitle(String title);
    boolean hasAuthor();
    String getAuthor();
    void setAuthor(String author);
    boolean hasGeneration();
    Generation getGeneration();
    void setGeneration(Generation generation);
    boolean hasPages();
    /** Pages count from 1. */
    String getPage(int page);
    void setPage(int page, String data);
    List<String> getPages();
    void setPages(List<String> pages);
    void setPages(String... pages);
    void addPage(String... pages);
    int getPageCount();
    Spigot spigot();
}
