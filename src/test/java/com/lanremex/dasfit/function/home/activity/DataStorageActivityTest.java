/*
 * Exercises the screen where a newly registered user picks local or cloud storage for their data.
 * registeredProfile leaves a logged-in user whose saved profile has no storage mode, and
 * MainActivity then starts DataStorageActivity. serverStorage reads back what the server holds, so
 * each test can compare the saved profile, AppConfig and the server after the confirm button is
 * pressed.
 */
package com.lanremex.dasfit.function.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class DataStorageActivityTest extends AppTestCase {

    /**
     * The storage mode the server holds for the logged-in user, read as the app reads it.
     */
    static int serverStorage() {
        // The sign is computed over the map once the public parameters are in it, and then added
        // to the same map.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        UserInfoBean info = NetWorkManager.getRequest().getUserInfo(map).blockingFirst().getData().getDecodeInfo();
        // A profile the server cannot decode counts as mode 0, the same value as no choice made
        // yet.
        return info == null ? 0 : info.getDataStorage();
    }

    /**
     * The profile as the profile wizard leaves it after registering: no storage mode yet.
     */
    static void registeredProfile() {
        login();
        // A fresh bean leaves the storage mode at its default, which the tests read as 0; only the
        // nickname is set.
        UserInfoBean info = new UserInfoBean();
        info.setNickname("Anna");
        SpUtils.saveJsonData("key_user_info", info);
    }

    @Test
    public void newAccountChoosesLocalStorage() {
        registeredProfile();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DataStorageActivity.class.getName(), intent.getComponent().getClassName());

        DataStorageActivity activity = Robolectric.buildActivity(DataStorageActivity.class, intent).setup().get();
        // Cloud starts checked, so choosing local is a change the test can observe.
        assertTrue(activity.<android.widget.RadioButton>findViewById(R.id.data_storage_cloud_radio_btn).isChecked());
        // The privacy box is ticked first; registrationWaitsForPrivacyConsent shows that confirm
        // does nothing without it.
        activity.findViewById(R.id.data_storage_privacy_cb).performClick();
        activity.findViewById(R.id.data_storage_local_radio_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.data_storage_confirm_btn).performClick();
        waitFor(activity::isFinishing);

        // Mode 1 stands for LOCAL, in the saved profile, in AppConfig and on the server alike.
        assertEquals(1, SpUtils.getShareData("key_user_info", UserInfoBean.class).getDataStorage());
        assertEquals(DataStorageType.LOCAL, AppConfig.getInstance().getDataStorageType());
        assertEquals(1, serverStorage());
    }

    @Test
    public void registrationWaitsForPrivacyConsent() {
        registeredProfile();
        // Opened directly with extra "value" set to 1, and confirm is pressed without ticking the
        // privacy box.
        Intent intent = new Intent().putExtra("value", 1);
        DataStorageActivity activity = Robolectric.buildActivity(DataStorageActivity.class, intent).setup().get();
        activity.findViewById(R.id.data_storage_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without consent the screen stays open and neither the saved profile nor the server moves
        // off 0.
        assertFalse(activity.isFinishing());
        assertEquals(0, SpUtils.getShareData("key_user_info", UserInfoBean.class).getDataStorage());
        assertEquals(0, serverStorage());
    }
}
