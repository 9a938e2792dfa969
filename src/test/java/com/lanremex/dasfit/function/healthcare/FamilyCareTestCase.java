package com.lanremex.dasfit.function.healthcare;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.response.Response;
import com.lanremex.dasfit.utils.SignUtils;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.reactivex.Observable;

/**
 * Two accounts of the server's replacement, "me" and "friend", and their relation, set up with the
 * app's own requests from each side's login.
 */
public abstract class FamilyCareTestCase extends AppTestCase {
    protected UUIDLoginBean me;
    protected UUIDLoginBean friend;

    /**
     * Two new accounts, no relation; me is logged in.
     */
    protected void twoAccounts() {
        me = login();
        friend = login();
        AppConfig.getInstance().setLoginInfo(me);
    }

    /**
     * The friend applies to me from its login; me stays logged in.
     */
    protected void apply() {
        twoAccounts();
        as(friend, () -> call(NetWorkManager.getRequest().postFriendApply(signed("friend_uid", me.getUid()))));
    }

    /**
     * The friend applies and I accept; returns my relation to the friend.
     */
    protected FriendInfoBean befriend() {
        apply();
        FriendInfoBean relation = friends().get(0);
        call(NetWorkManager.getRequest().postAgreeApply(signed("friend_uid", relation.getFriendUid(), "relation_id", relation.getId())));
        return friends().get(0);
    }

    protected static List<FriendInfoBean> friends() {
        return call(NetWorkManager.getRequest().getFriends(signed()));
    }

    /**
     * Runs the requests as the given account, then logs me in again.
     */
    protected void as(UUIDLoginBean login, Runnable requests) {
        AppConfig.getInstance().setLoginInfo(login);
        requests.run();
        AppConfig.getInstance().setLoginInfo(me);
    }

    /**
     * The first view under root, depth first, that the test accepts.
     */
    protected static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    protected static Map<String, String> signed(String... keyValues) {
        Map<String, String> map = Constants.getPubQueryMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }

    protected static <T> T call(Observable<Response<T>> request) {
        Response<T> response = request.blockingFirst();
        assertEquals(response.getMsg(), "success", response.getCode());
        return response.getData();
    }
}
