package com.lanremex.dasfit.function.device;

import com.welie.blessed.StandInWatch;

import java.util.Arrays;
import java.util.List;

/**
 * Reads the commands the app wrote to the stand-in watch: E0 len16 sum id version key len16 payload.
 */
public final class WatchCommands {

    /**
     * Payload of the last command id/key, or null when none was written.
     */
    public static byte[] last(StandInWatch watch, int id, int key) {
        List<byte[]> commands = watch.getCommands();
        for (int i = commands.size() - 1; i >= 0; i--) {
            byte[] c = commands.get(i);
            if (c[0] == (byte) 0xE0 && c[4] == (byte) id && c[6] == (byte) key) {
                return Arrays.copyOfRange(c, 9, c.length);
            }
        }
        return null;
    }

    public static int count(StandInWatch watch, int id, int key) {
        int n = 0;
        for (byte[] c : watch.getCommands()) {
            if (c[0] == (byte) 0xE0 && c[4] == (byte) id && c[6] == (byte) key) {
                n++;
            }
        }
        return n;
    }
}
