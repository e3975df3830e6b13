// Stand-in for the Baidu Map SDK's LogoPosition (SDK not served: native renderer).
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom,
    logoPostionleftTop
}
