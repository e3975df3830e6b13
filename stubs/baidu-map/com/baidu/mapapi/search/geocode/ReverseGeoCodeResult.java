// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult (search service not served): only error results are made, which carry no address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public String getAddress() {
        return null;
    }

    public String getSematicDescription() {
        return null;
    }
}
