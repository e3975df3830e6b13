// Stand-in for the Baidu Panorama SDK's MKGeneralListener (SDK not served: key service and native viewer).
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
