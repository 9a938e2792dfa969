/*
 * Keeps one shared set of UserListener objects and calls update() on each of them when
 * updateUserInfo() runs. Callers reach the single instance through init(), then register with
 * addListener and unregister with removeListener. The HashSet ignores a listener added twice and
 * gives no call order.
 */
package com.lanremex.dasfit.function.userinfo.update;

import java.util.HashSet;

public class UpdateInfoUtils {

    private static UpdateInfoUtils utils;

    private HashSet<UserListener> infoSet;
    /**
     * Synchronized so that concurrent first calls create only one instance. Every later call
     * returns that same object.
     */
    public static synchronized UpdateInfoUtils init(){
        if(utils == null){
            utils = new UpdateInfoUtils();
        }
        return utils;
    }

    private UpdateInfoUtils(){
        infoSet = new HashSet<>();
    }

    public void addListener(UserListener listener){
        infoSet.add(listener);
    }

    public void removeListener(UserListener listener){
        infoSet.remove(listener);
    }

    public void updateUserInfo(){
        if(infoSet != null){
            for (UserListener listener : infoSet){
                listener.update();
            }
        }
    }
}
