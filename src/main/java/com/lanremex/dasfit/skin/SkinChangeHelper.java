/*
 * Eagerly created singleton holding the list of skin-change listeners. Screens add themselves with
 * registerListener and take themselves out with unRegisterListener.
 */
package com.lanremex.dasfit.skin;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that follow a skin change.
 */
public class SkinChangeHelper {
    private static final SkinChangeHelper instance = new SkinChangeHelper();
    private final List<SkinChangeListener> listeners = new ArrayList<>();

    public interface SkinChangeListener {
        void onSkinChange();
    }

    public static SkinChangeHelper getInstance() {
        return instance;
    }

    public void registerListener(SkinChangeListener listener) {
        // Has no duplicate check: adding one listener twice stores it twice, and one
        // unRegisterListener call then removes a single entry.
        listeners.add(listener);
    }

    public void unRegisterListener(SkinChangeListener listener) {
        listeners.remove(listener);
    }
}
