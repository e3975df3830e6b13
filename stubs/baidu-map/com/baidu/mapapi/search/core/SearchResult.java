// Stand-in for the Baidu Map SDK's SearchResult (search service not served): the stand-in searches always answer NETWORK_ERROR.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
