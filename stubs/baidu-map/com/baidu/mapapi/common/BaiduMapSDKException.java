// Stand-in for the Baidu Map SDK's BaiduMapSDKException (SDK not served: native renderer); never thrown here.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
