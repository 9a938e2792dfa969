/*
 * Holds one mutable flag saying whether synchronization is in progress, with no other state.
 */
package com.lanremex.dasfit.event;

public class DataSyncCompleteEvent {
    private boolean isSynchronizing;

    public DataSyncCompleteEvent(boolean isSynchronizing) {
        this.isSynchronizing = isSynchronizing;
    }

    public boolean isSynchronizing() {
        return isSynchronizing;
    }

    public void setSynchronizing(boolean synchronizing) {
        isSynchronizing = synchronizing;
    }
}
