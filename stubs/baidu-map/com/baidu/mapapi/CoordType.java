// Stand-in for the Baidu Map SDK's CoordType (SDK not served: native renderer).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
