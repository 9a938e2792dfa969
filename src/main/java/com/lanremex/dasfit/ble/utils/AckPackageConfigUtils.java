package com.lanremex.dasfit.ble.utils;

/**
 * Builds the phone's ACK to a watch frame. The checksum is inserted at byte 3 by
 * NotifyWriteUtils.write.
 */
public class AckPackageConfigUtils {

    /**
     * 0E len16 id version key 00 01 status; status 0 is a good frame, 3 a bad checksum.
     */
    public static byte[] configAck(byte id, byte key, int status) {
        byte[] ack = new byte[9];
        ack[0] = CommandUtils.ACK_RESPONSE_HEADER;
        ack[1] = 0x00;
        ack[2] = 0x06;
        ack[3] = id;
        ack[4] = (byte) CommandUtils.DEVICE_VERSION;
        ack[5] = key;
        ack[6] = 0x00;
        ack[7] = 0x01;
        ack[8] = (byte) status;
        return ack;
    }
}
