/*
 * A process-wide singleton that passes a sync-completed event to registered listeners, tagged with
 * one of the TYPE_ constants. Callers register listeners, and the code that finishes a sync calls
 * notifySyncSuccess with the data type. Each registered listener then receives that type; the
 * value is not checked.
 */
package com.lanremex.dasfit.observerModule;

import java.util.HashSet;

public class DataSyncHelper {
    public static final int TYPE_STEP = 1;
    public static final int TYPE_SLEEP = 2;
    public static final int TYPE_HR = 3;
    public static final int TYPE_SPORT = 4;
    public static final int TYPE_BP = 5;
    public static final int TYPE_CLEAR = 6;
    public static final int TYPE_TEMP = 7;
    public static final int TYPE_BO = 8;

    private static final DataSyncHelper ourInstance = new DataSyncHelper();

    public static DataSyncHelper getInstance() {
        return ourInstance;
    }

    private HashSet<DataSyncListener> dataSyncListenerHashSet = new HashSet<>();

    private DataSyncHelper() {

    }


    public void registerListener(DataSyncListener listener) {
        if (!dataSyncListenerHashSet.contains(listener)) dataSyncListenerHashSet.add(listener);
    }

    public void unRegisterListener(DataSyncListener listener) {
        if (dataSyncListenerHashSet.contains(listener)) dataSyncListenerHashSet.remove(listener);
    }

    public void notifySyncSuccess(int dataType) {
        // Iterates the HashSet directly, so a listener must not register or unregister inside
        // onDataSyncSuccess, or the loop throws ConcurrentModificationException; the call order is
        // unspecified.
        for (DataSyncListener listener : dataSyncListenerHashSet) {
            listener.onDataSyncSuccess(dataType);
        }
    }

    public interface DataSyncListener {
        void onDataSyncSuccess(int dataType);
    }
}
