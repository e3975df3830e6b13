// Stand-in for the Baidu Location SDK's BDLocationListener (SDK not served: native location service).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
