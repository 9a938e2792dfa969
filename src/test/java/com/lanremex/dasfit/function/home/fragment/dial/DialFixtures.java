package com.lanremex.dasfit.function.home.fragment.dial;

import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.utils.SignUtils;
import com.welie.blessed.StandInWatch;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * For the dial tests: frames of the stand-in watch of AppTestCase.connectWatch() as a watch with
 * faces, and dials bought at zero on the server's replacement.
 */
public final class DialFixtures {

    /**
     * 00/00: connectWatch()'s functions plus face setting, custom faces and face pushes.
     */
    public static byte[] features(int platform, boolean round, int ratio) {
        return StandInWatch.frame(0x00, 0x00, new byte[]{1, 0, 1, 0, 0, 0, (byte) (0xF0 | platform),
                (byte) (round ? 0xAE : 0x2E), (byte) (0xE0 | ratio), (byte) 0xE0, 0});
    }

    /**
     * 0B/09: the faces the watch holds, the first one shown, a 100 KB wallpaper and 200 KB dial limit.
     */
    public static byte[] faces(int... codes) {
        ByteBuffer b = ByteBuffer.allocate(11 + codes.length * 2).put((byte) codes.length).putShort((short) codes[0]);
        for (int code : codes) {
            b.putShort((short) code);
        }
        return StandInWatch.frame(0x0B, 0x09, b.putInt(100 * 1024).putInt(200 * 1024).array());
    }

    /**
     * 0B/05: the custom face: code, time at (x, y) in watch pixels, its RGB565 colour, the widgets
     * above and below it, and the background state (2 the preset one).
     */
    public static byte[] custom(int code, int x, int y, int color, int above, int below, int bg) {
        return StandInWatch.frame(0x0B, 0x05, ByteBuffer.allocate(11).putShort((short) code).putShort((short) x)
                .putShort((short) y).putShort((short) color).put((byte) above).put((byte) below).put((byte) bg).array());
    }

    /**
     * The logged-in account orders a free dial and pays it at zero.
     */
    public static void own(String dialId) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("buy_num", "1");
        map.put("dial_id", dialId);
        map.put("sign", SignUtils.getSign(map, true));
        String order = NetWorkManager.getRequest().postCreateOrder(map).blockingFirst().getData().getOrder_id();
        map = Constants.getPubQueryMap();
        map.put("order_id", order);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.getRequest().postPayOrder(map).blockingFirst();
    }
}
