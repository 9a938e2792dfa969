/*
 * Callback that UpdateInfoUtils calls on each registered listener.
 */
package com.lanremex.dasfit.function.userinfo.update;

public interface UserListener {
    void update();
}
