/*
 * Drives the multi-step profile wizard after a login. step finds a view inside whichever fragment
 * the navigation host currently shows, next clicks a button and then lets 1 s of main-looper time
 * pass for the navigation, and drag sends a synthetic touch drag. One test fills every step and
 * checks the profile both in shared preferences and on the server. The other checks that the name
 * and gender steps do not advance without their input.
 */
package com.lanremex.dasfit.function.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

public class SetUserInfoActivityTest extends AppTestCase {

    /**
     * Must be assigned before step or next is called, since both reach the wizard through it.
     */
    private SetUserInfoActivity activity;

    /** A view of the wizard's step on screen. */
    private View step(int id) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.set_user_info_fragment);
        // requireView throws if the current fragment has no view yet, so each navigation is
        // followed by idling before the next step is looked up.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void next(int id) {
        step(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp and start at (500, 500). The move carries the whole
        // offset in a single jump.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500 + dx, 500 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0));
    }

    @Test
    public void wizardSendsTheProfileStoresItAndOpensMain() {
        // login() runs first so that the requests the wizard sends, and the fetch at the end, are
        // made for a logged-in account.
        login();
        // What RegisterActivity starts once the account is made.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetUserInfoActivity.class);
        activity = Robolectric.buildActivity(SetUserInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ((EditText) step(R.id.user_name_et)).setText("Sunny");
        next(R.id.next_btn);
        step(R.id.woman_rb).performClick();
        next(R.id.next_btn);
        // A picker row is 16 × 2.8 scaled by density. At a density of 1 that is 44.8 px, so the
        // year drag is 90 rows (4032 px) upward and the month drag is 4 rows (179.2 px).
        float row = 16 * 2.8f * activity.getResources().getDisplayMetrics().density;
        drag(step(R.id.year_C_Scroller), 0, -90 * row);
        drag(step(R.id.month_C_Scroller), 0, -4 * row);
        next(R.id.next_btn);
        // At a density of 1 the weight ruler is dragged 400 px left and the height ruler 100 px
        // left. The assertions expect these drags to land on 70 and 180.
        drag(step(R.id.select_weight_ruler_view), -40 * 10 * activity.getResources().getDisplayMetrics().density, 0);
        next(R.id.next_btn);
        drag(step(R.id.cm_left_head), -10 * 10 * activity.getResources().getDisplayMetrics().density, 0);
        step(R.id.confirm_btn).performClick();
        waitFor(activity::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        // The profile is fetched back with a signed request and decoded. Both this copy and the
        // stored one must hold every value the wizard set.
        UserInfoBean server = NetWorkManager.getRequest().getUserInfo(map).blockingFirst().getData().getDecodeInfo();
        for (UserInfoBean bean : Arrays.asList(SpUtils.getShareData("key_user_info", UserInfoBean.class), server)) {
            assertEquals("Sunny", bean.getNickname());
            assertEquals(2, bean.getSex());
            assertEquals("1990-05-01", bean.getBirthday());
            assertEquals(70, bean.getWeight());
            assertEquals(180, bean.getStature());
            assertEquals(1, bean.getInstitution());
            assertEquals(1, bean.getTemp_unit());
        }
    }

    @Test
    public void aStepWithoutItsChoiceDoesNotGoOn() {
        login();
        activity = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(R.id.next_btn);
        assertEquals(activity.getString(R.string.input_nickname_text), ShadowToast.getTextOfLatestToast());
        ((EditText) step(R.id.user_name_et)).setText("Sunny");
        next(R.id.next_btn);
        next(R.id.next_btn);
        assertEquals(activity.getString(R.string.pls_select_sex), ShadowToast.getTextOfLatestToast());
        assertNotNull(step(R.id.gender_rg));
    }
}
