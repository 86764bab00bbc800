// Stand-in server, not the real one: a filled map's meta.
package org.bukkit.craftbukkit.v1_18_R2.inventory;

import java.util.Map;

import org.bukkit.Color;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapView;

public class CraftMetaMap extends CraftMetaItem implements MapMeta {
    private Integer mapId;
    private MapView mapView;
    private boolean scaling;
    private String locationName;
    private Color color;

    @Override
    public boolean hasMapId() {
        return mapId != null;
    }

    @Override
    public int getMapId() {
        return mapId == null ? 0 : mapId;
    }

    @Override
    public void setMapId(int id) {
        mapId = id;
    }

    @Override
    public boolean hasMapView() {
        return mapView != null;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void setMapView(MapView map) {
        // The view is kept apart from mapId, which this leaves as it was; Bukkit's server meta
        // stores only the view's id and looks the view up again from that id.
        mapView = map;
    }

    @Override
    public boolean isScaling() {
        return scaling;
    }

    @Override
    public void setScaling(boolean value) {
        scaling = value;
    }

    @Override
    public boolean hasLocationName() {
        return locationName != null;
    }

    @Override
    public String getLocationName() {
        return locationName;
    }

    @Override
    public void setLocationName(String name) {
        locationName = name;
    }

    @Override
    public boolean hasColor() {
        return color != null;
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        put(map, "map-id", mapId);
        put(map, "map-view", mapView);
        put(map, "scaling", scaling ? true : null);
        put(map, "display-loc-name", locationName);
        put(map, "display-map-color", color);
        return map;
    }
}
