/*
 * Drives MainActivity's device tab the way a user would. Each click overload taps the tab and runs
 * the main looper so the tab's views exist. It then taps either a row by view id or the grid tile
 * of a given DeviceFunction. Finally it returns, through started, the Intent of the activity that
 * tap launched, and clears Robolectric's record of started activities so a later call sees only
 * its own.
 */
package com.lanremex.dasfit.function.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.home.fragment.adapter.DeviceFunctionAdapter;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;

/**
 * Taps on MainActivity's device tab, as the user does; each returns the screen the tap starts.
 */
public final class DeviceTab {

    public static Intent click(MainActivity main, int rowId) {
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        return started(main);
    }

    public static Intent click(MainActivity main, DeviceFunction function) {
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.fragment_device_function_recycler);
        DeviceFunctionAdapter adapter = (DeviceFunctionAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getFunction() == function) {
                // Scrolling and idling first binds the tile's holder, since
                // findViewHolderForAdapterPosition gives null for an item not laid out. If no item
                // matches the function, nothing is tapped.
                grid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        return started(main);
    }

    /**
     * The screen started last; the record of it kept for results is dropped with it.
     */
    private static Intent started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        shadowOf(main).clearNextStartedActivities();
        return intent;
    }
}
