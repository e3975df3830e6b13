// Stand-in for the Baidu Map SDK's PoiSortType (search service not served).
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
