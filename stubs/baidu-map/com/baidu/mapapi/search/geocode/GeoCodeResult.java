// Stand-in for the Baidu Map SDK's GeoCodeResult (search service not served).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
