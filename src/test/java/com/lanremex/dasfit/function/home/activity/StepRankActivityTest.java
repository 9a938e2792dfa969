/*
 * Checks the day's step ranking against the live request interface. dailySteps posts hourly steps
 * for whichever user logged in last, and signed adds today's date and a signature to a query. Two
 * users post large totals, the ranking screen opens as the second one, and the test checks the
 * order, the own place and step count, a like given to the leader, and that the own place opens no
 * screen.
 */
package com.lanremex.dasfit.function.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DailyRankingBean;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.SignUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;
import java.util.Map;

public class StepRankActivityTest extends AppTestCase {

    private static Map<String, String> signed(Map<String, String> map) {
        // day_date is put in before the sign is computed, so the signature covers it.
        map.put("day_date", DateUtil.yyyy_MM_dd.format(new Date()));
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }

    /**
     * The day's hourly steps of the logged-in user, as UpdateRankStepService sends them.
     */
    private static void dailySteps(int morning, int evening) {
        Map<String, String> map = Constants.getPubQueryMap();
        int[] hours = new int[24];
        hours[8] = morning;
        hours[18] = evening;
        // Arrays.toString gives "[0, 0, ...]" with the two counts at hours 8 and 18 and every
        // other hour 0.
        map.put("step_hour", java.util.Arrays.toString(hours));
        map.put("time_zone", "0");
        NetWorkManager.getRequest().postDailyStep(signed(map)).blockingFirst();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Far above the steps other tests send for today, so these two lead the day.
     */
    @Test
    public void rankingOfTheDayAndALike() {
        // The first account's uid is kept as the expected leader.
        String leader = login().getUid();
        dailySteps(90000, 60000);
        login();
        // The screen opens as this second user: 90000 + 60000 = 150000 leads and 70000 + 50000 =
        // 120000 comes second.
        dailySteps(70000, 50000);

        StepRankActivity activity = Robolectric.buildActivity(StepRankActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.step_rank_recycler);
        // Waits until both rows are laid out and the own place reads "2"; the own step count must
        // then read 120000.
        waitFor(() -> list.getChildCount() >= 2 && "2".equals(text(activity.getWindow().getDecorView(), R.id.step_rank_ranking_tv)));
        assertEquals("120000", text(activity.getWindow().getDecorView(), R.id.step_rank_step_num_tv));
        View first = list.getChildAt(0);
        assertEquals("150000", text(first, R.id.item_step_rank_step_num_tv));
        assertEquals("120000", text(list.getChildAt(1), R.id.item_step_rank_step_num_tv));

        first.findViewById(R.id.item_step_rank_like_ll).performClick();
        // The like shows as a count of 1 on the leader's row before the server is asked.
        waitFor(() -> "1".equals(text(list.getChildAt(0), R.id.item_step_rank_like_num_tv)));
        Map<String, String> query = Constants.getPubQueryMap();
        query.put("page", "1");
        query.put("limit", "20");
        // The first entry of page 1, 20 per page, must be the leader, with its get_good and
        // give_good counts each at 1 after the like.
        DailyRankingBean.DataBean stored = NetWorkManager.getRequest().getDailyRanking(signed(query)).blockingFirst().getData().getData().get(0);
        assertEquals(leader, stored.getUid());
        assertEquals(1, stored.getGet_good());
        assertEquals(1, stored.getGive_good());

        // The own place is a figure only: it opens no screen.
        activity.findViewById(R.id.step_rank_ranking_tv).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
