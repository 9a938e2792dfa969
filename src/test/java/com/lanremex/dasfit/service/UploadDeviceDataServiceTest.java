/*
 * Checks that synced health data reaches the server once and only once. Records from the watch are
 * stored locally. The upload, level and rank services that the app started are then run by hand,
 * and the server's history, level and ranking endpoints are queried directly to see what arrived.
 * A pass counts as done when the local not-uploaded and not-updated queries come back empty.
 * Further tests cover a stale login refusing daily steps, and a service started before any watch
 * was saved.
 */
package com.lanremex.dasfit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.WatchData;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class UploadDeviceDataServiceTest extends AppTestCase {

    /** The data of a call to the server, read as the app sends it (signed, logged in). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> server(String api, String... params) {
        // Params are read as name and value pairs, two at a time, and added before signing so that
        // the signature covers them.
        Map<String, String> map = Constants.getPubQueryMap();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        map.put("sign", SignUtils.getSign(map, true));
        // Values are URL-encoded and sent as a GET to the api path under the dasfit.server
        // property; only the data member of the JSON reply is returned.
        String query = map.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("dasfit.server") + "api/" + api + "?" + query).openStream(),
                StandardCharsets.UTF_8)) {
            return (Map<String, Object>) new Gson().fromJson(in, Map.class).get("data");
        } catch (IOException e) {
            // Any IO failure becomes an AssertionError, so the calling test fails without having
            // to declare IOException.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> uploaded(String kind) {
        // Reads what the server holds for this watch's address; for example, kind step calls
        // health_step/get_history, and the inner data list is returned.
        return (List<Map<String, Object>>) server("health_" + kind + "/get_history", "device_mac", watch.address).get("data");
    }

    /** Runs the services of the class that the app started, as the system would. */
    private static void run(List<Intent> started, Class<? extends Service> service) {
        // Only the first started intent for the class is run, and a class that was never started
        // fails with its name in the message.
        Intent intent = started.stream().filter(i -> i.getComponent().getClassName().equals(service.getName())).findFirst().orElse(null);
        assertTrue(service.getName() + " was not started", intent != null);
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    @Test
    public void afterASyncEachTypeLevelAndDailyStepsReachTheServerOnce() {
        UserInfoBean cloud = new UserInfoBean();
        cloud.setDataStorage(2);
        SpUtils.saveJsonData("key_user_info", cloud);
        watchInRange();
        Calendar today = Calendar.getInstance();
        int[] none = {0, 0, 0};
        // Queues the watch's reply to that request: opening and closing frames around step data
        // whose only non-zero entries carry 1200 and 800 steps, one sleep record and one record
        // each of three health kinds.
        watch.reply(0x01, 0x00, StandInWatch.frame(0x01, 0x02, new byte[0]),
                WatchData.hourSteps(today, none, none, none, none, none, none, none, none, new int[]{1200, 900, 50}, new int[]{800, 600, 30}),
                WatchData.sleep(today, 0, 420, 100, 280, 40),
                WatchData.health(0, today, new int[]{28800, 0, 72}),
                WatchData.health(1, today, new int[]{32400, 120, 80}),
                WatchData.health(2, today, new int[]{32400, 0, 98}),
                StandInWatch.frame(0x01, 0x03, new byte[0]));
        connectBoundWatch();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // Steps counted towards the level before this sync (the record MainActivity loads).
        waitFor(() -> DataManagerFactory.getInstance().getAllHistoryStepManager().query(uid) != null);
        // The level record already holds 9500 steps, so once the sync adds 1200 + 800 = 2000 the
        // server total must reach 11500.
        AllHistoryStepBean level = DataManagerFactory.getInstance().getAllHistoryStepManager().query(uid);
        level.setSteps(9500);
        DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(level);

        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        // Both services were started by the sync, and they are run here in the order the test
        // needs.
        run(started, UploadDeviceDataService.class);
        run(started, UpdateLevelDataService.class);
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryNotUpload(uid, watch.address).isEmpty());
        // The started list is read again after the uploads, and the rank service is looked up in
        // that list.
        run(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices(), UpdateRankStepService.class);
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryNotUpdate(uid, watch.address).isEmpty());
        waitFor(() -> DataManagerFactory.getInstance().getBloodOxygenManager().queryNotUpload(uid, watch.address).isEmpty());

        // The two step entries arrive as two rows, the first with 1200 steps; through Gson, the
        // server's numbers come back as doubles.
        assertEquals(2, uploaded("step").size());
        assertEquals(1200.0, uploaded("step").get(0).get("step"));
        assertEquals(40.0, uploaded("somnus").get(0).get("rem"));
        assertEquals(72.0, uploaded("heartrate").get(0).get("bpm"));
        assertEquals(120.0, uploaded("pressure").get(0).get("systolic"));
        assertEquals(98.0, uploaded("oxigraph").get(0).get("spo"));
        waitFor(() -> server("member_level/get_member_level").get("step_total").equals(11500.0));
        // The level is the one of the total: 11500 steps are past Starter's 10000.
        assertEquals("Walker", DataManagerFactory.getInstance().getAllHistoryStepManager().query(uid).getLevelName());
        assertEquals("Walker", ((TextView) main.findViewById(R.id.fragment_my_level_tv)).getText().toString());
        String day = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
        // The day's ranking total is 1200 + 800 = 2000.
        assertEquals(2000.0, server("health_step/get_onwer_ranking", "day_date", day).get("step_total"));

        // A second pass finds nothing left to send.
        Robolectric.buildService(UploadDeviceDataService.class).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, uploaded("step").size());
        assertEquals(1, uploaded("heartrate").size());
    }

    /**
     * Counts the broadcasts with the not-logged-in action that the app has sent so far.
     */
    private static long noLogins() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Constants.ACTION_NO_LOGIN.equals(i.getAction())).count();
    }

    @Test
    public void dailyStepsRefusedOnAStaleLoginAreSentOncePerPass() {
        String uid = login().getUid();
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:01", "DasWatch", true));
        Calendar day = Calendar.getInstance();
        // Stores two earlier daily step records for the saved device; the loop leaves day two days
        // before today, which is the date checked at the end.
        for (int i = 0; i < 2; i++) {
            day.add(Calendar.DAY_OF_MONTH, -1);
            DataManagerFactory.getInstance().getStepManager().saveOrUpdate(new StepDataBean(null, uid,
                    new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), "AA:BB:CC:DD:EE:01", "DasWatch", true, false, 2,
                    List.of(new StepHourData(8, 40000, 700, 1000))));
        }
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        // The current login's authcode is swapped for one the server refuses, and the real one is
        // restored before the second pass.
        AppConfig.getInstance().getLoginInfo().setAuthcode("expired");
        ServiceController<UpdateRankStepService> service = Robolectric.buildService(UpdateRankStepService.class).create();
        service.startCommand(0, 1);
        // The server refuses each day once, and the pass ends.
        waitFor(() -> noLogins() == 2);

        AppConfig.getInstance().getLoginInfo().setAuthcode(authcode);
        // Start id 2 runs a second pass with the valid authcode; it must broadcast no new refusals
        // and send both days, and the older day ranks 1000 steps.
        service.startCommand(0, 2);
        waitFor(() -> DataManagerFactory.getInstance().getStepManager().queryNotUpdate(uid, "AA:BB:CC:DD:EE:01").isEmpty());
        assertEquals(2, noLogins());
        assertEquals(1000.0, server("health_step/get_onwer_ranking", "day_date",
                new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())).get("step_total"));
    }

    @Test
    public void aStartBeforeAWatchIsSavedLeavesTheNextPassFree() {
        // The service is created before any login or watch exists, and the same controller is
        // started twice.
        ServiceController<UploadDeviceDataService> service = Robolectric.buildService(UploadDeviceDataService.class).create();
        login();
        // No watch saved yet: the pass has nothing to send.
        service.startCommand(0, 1);
        UserInfoBean cloud = new UserInfoBean();
        cloud.setDataStorage(2);
        SpUtils.saveJsonData("key_user_info", cloud);
        watchInRange();
        watch.reply(0x01, 0x00, StandInWatch.frame(0x01, 0x02, new byte[0]),
                WatchData.health(0, Calendar.getInstance(), new int[]{28800, 0, 72}),
                StandInWatch.frame(0x01, 0x03, new byte[0]));
        connectBoundWatch();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // The heart-rate record must be stored and still unsent before the second start, so that
        // the second pass has something to send.
        waitFor(() -> !DataManagerFactory.getInstance().getHeartRateManager().queryNotUpload(uid, watch.address).isEmpty());

        // The second start must still send the record, which shows that the empty first pass left
        // nothing in the way.
        service.startCommand(0, 2);
        waitFor(() -> DataManagerFactory.getInstance().getHeartRateManager().queryNotUpload(uid, watch.address).isEmpty());
        assertEquals(72.0, uploaded("heartrate").get(0).get("bpm"));
    }
}
