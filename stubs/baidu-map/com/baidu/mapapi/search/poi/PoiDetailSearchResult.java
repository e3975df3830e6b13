// Stand-in for the Baidu Map SDK's PoiDetailSearchResult (search service not served); never delivered by the stand-in.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
