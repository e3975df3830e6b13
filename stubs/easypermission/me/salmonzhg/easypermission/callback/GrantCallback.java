// Stand-in for the EasyPermission callbacks (me.salmonzhg.easypermission), which no registry here
// serves. Called when every requested permission is granted.
package me.salmonzhg.easypermission.callback;

public interface GrantCallback {
    void onGranted();
}
