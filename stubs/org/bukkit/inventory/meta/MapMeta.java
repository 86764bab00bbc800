// Stand-in for the Bukkit API, not the real server: only the members this project calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;
import org.bukkit.map.MapView;

public interface MapMeta extends ItemMeta {
    boolean hasMapId();
    int getMapId();
    void setMapId(int id);
    boolean hasMapView();
    MapView getMapView();
    void setMapView(MapView map);
    boolean isScaling();
    void setScaling(boolean value);
    boolean hasLocationName();
    String getLocationName();
    void setLocationName(String name);
    boolean hasColor();
    Color getColor();
    void setColor(Color color);
}
