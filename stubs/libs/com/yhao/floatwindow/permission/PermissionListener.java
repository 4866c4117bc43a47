/*
 * Stand-in for FloatWindow's com.yhao.floatwindow.permission.PermissionListener: told whether the
 * window could be put over other apps (the overlay permission) when it was built.
 */
package com.yhao.floatwindow.permission;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
