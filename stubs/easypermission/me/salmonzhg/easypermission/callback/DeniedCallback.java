// Stand-in for the EasyPermission callbacks (me.salmonzhg.easypermission), which no registry here
// serves. Called with the denied permissions, and whether any of them was denied for good
// ("don't ask again").
package me.salmonzhg.easypermission.callback;

import java.util.List;

public interface DeniedCallback {
    void onDenied(List<String> deniedPermissions, boolean permanentlyDenied);
}
