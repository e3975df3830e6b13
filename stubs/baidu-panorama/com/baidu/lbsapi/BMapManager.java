// Stand-in for the Baidu Panorama SDK's BMapManager: the real one checks the app key with Baidu's service (not served);
// init reports 0 (no error) to its listener at once.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) listener.onGetPermissionState(0);
        return true;
    }
}
