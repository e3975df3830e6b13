// Stand-in for the Baidu Map SDK's MapPoi (SDK not served: native renderer); the stand-in map shows no POIs, so none is ever made.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
