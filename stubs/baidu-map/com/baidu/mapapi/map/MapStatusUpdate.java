// Stand-in for the Baidu Map SDK's MapStatusUpdate (SDK not served: native renderer): a change applied to the current status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current, int width, int height);
    }

    private final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        return change.apply(current, width, height);
    }
}
