// Stand-in for com.baseframe (a private base library, not served by any registry here): the
// app's Application base; MyApplication only overrides onCreate.
package com.baseframe.base;

import android.app.Application;

public class BaseApplication extends Application {
}
