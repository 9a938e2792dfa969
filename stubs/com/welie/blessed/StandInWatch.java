// Not part of blessed: the stand-in watch behind the blessed stand-in. Switched on, a scan finds it by its
// advertisement (MAC then 4D 57); it connects, acknowledges every E0 command at once (status 0 unless set), keeps
// every frame and file the app writes (refusing the files a test names), and sends the frames a test or the start
// gives it (send, reply) and its battery level. It computes no data of its own.
package com.welie.blessed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInWatch {
    static final List<StandInWatch> inRange = new CopyOnWriteArrayList<>();
    static BluetoothCentralManager central;

    private static final UUID DATA_WRITE = UUID.fromString("81eea003-e735-49ec-8a11-7e32cae1e14e");
    private static final UUID DATA_NOTIFY = UUID.fromString("81eea002-e735-49ec-8a11-7e32cae1e14e");
    private static final UUID OTA_WRITE = UUID.fromString("a149b003-fd80-47c2-a5e1-cb26b44667a7");
    private static final UUID OTA_NOTIFY = UUID.fromString("a149b002-fd80-47c2-a5e1-cb26b44667a7");
    private static final UUID BATTERY = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    /**
     * Byte 5 of every frame the watch sends, its protocol version.
     */
    private static final int VERSION = 1;

    public final String address;
    public final String name;
    volatile BluetoothPeripheral link;
    private volatile int battery = 100;
    private volatile int ackStatus = 0;
    private volatile int refusedFile = -1;
    private final List<byte[]> commands = new CopyOnWriteArrayList<>();
    private final List<Transfer> transfers = new CopyOnWriteArrayList<>();
    private final Map<Integer, byte[][]> replies = new ConcurrentHashMap<>();
    private byte[] command;
    private int commandPos;
    private ByteArrayOutputStream file;
    private int fileMain, fileSub, fileLength;

    public StandInWatch(String address, String name) {
        this.address = address.toUpperCase();
        this.name = name;
    }

    public void switchOn() {
        inRange.add(this);
        if (central != null && central.isScanning()) {
            central.discovered(this);
        }
    }

    /**
     * Out of range: a connected link drops.
     */
    public void switchOff() {
        inRange.remove(this);
        if (link != null) {
            link.drop(HciStatus.REMOTE_USER_TERMINATED_CONNECTION);
        }
    }

    public boolean isConnected() {
        return link != null;
    }

    /**
     * The level, also sent on 2a19 while the app has its notifications on.
     */
    public void setBattery(int battery) {
        this.battery = battery;
        BluetoothPeripheral peripheral = link;
        if (peripheral != null) {
            peripheral.notifyFromWatch(BATTERY, new byte[]{(byte) battery});
        }
    }

    /**
     * Status byte of the following ACKs; 0 is success.
     */
    public void setAckStatus(int ackStatus) {
        this.ackStatus = ackStatus;
    }

    /**
     * Files of this kind (sub command) are refused from now on: their start packet is answered with
     * status 1. -1 takes every file.
     */
    public void refuseFile(int sub) {
        this.refusedFile = sub;
    }

    /**
     * Frames sent after the ACK each time the app writes command id/key (for example the feature
     * reply to 00/00 or the bind reply to 08/00).
     */
    public void reply(int id, int key, byte[]... frames) {
        replies.put((id & 0xff) << 8 | (key & 0xff), frames);
    }

    /**
     * Sends one frame on 81eea002, cut to the link's MTU - 3 as the watch does.
     */
    public void send(byte[] frame) {
        BluetoothPeripheral peripheral = link;
        if (peripheral == null) {
            return;
        }
        int size = peripheral.getCurrentMtu() - 3;
        for (int i = 0; i < frame.length; i += size) {
            peripheral.notifyFromWatch(DATA_NOTIFY, Arrays.copyOfRange(frame, i, Math.min(frame.length, i + size)));
        }
    }

    /**
     * A watch data frame: E0 len16 SUM id version key contentLen16 payload, len = payload + 5, SUM the
     * low byte of all other bytes.
     */
    public static byte[] frame(int id, int key, byte[] payload) {
        byte[] frame = new byte[9 + payload.length];
        frame[0] = (byte) 0xE0;
        frame[1] = (byte) ((payload.length + 5) >> 8);
        frame[2] = (byte) (payload.length + 5);
        frame[4] = (byte) id;
        frame[5] = (byte) VERSION;
        frame[6] = (byte) key;
        frame[7] = (byte) (payload.length >> 8);
        frame[8] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 9, payload.length);
        return withSum(frame);
    }

    /**
     * Every complete frame the app wrote on 81eea003 (its commands and its ACKs), checksum included.
     */
    public List<byte[]> getCommands() {
        return commands;
    }

    /**
     * Every file the app sent whole over the OTA channel.
     */
    public List<Transfer> getTransfers() {
        return transfers;
    }

    static StandInWatch find(String address) {
        for (StandInWatch watch : inRange) {
            if (watch.address.equalsIgnoreCase(address)) {
                return watch;
            }
        }
        return null;
    }

    /**
     * Flags, complete name, then manufacturer data holding the MAC followed by 4D 57 ("MW").
     */
    ScanResult scanResult() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(new byte[]{0x02, 0x01, 0x06}, 0, 3);
        adv.write(nameBytes.length + 1);
        adv.write(0x09);
        adv.write(nameBytes, 0, nameBytes.length);
        adv.write(9);
        adv.write(0xFF);
        for (String part : address.split(":")) {
            adv.write(Integer.parseInt(part, 16));
        }
        adv.write(0x4D);
        adv.write(0x57);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(adv.toByteArray()), -60, SystemClock.elapsedRealtimeNanos());
    }

    byte[] read(UUID characteristic) {
        if (characteristic.equals(BATTERY)) {
            return new byte[]{(byte) battery};
        } else if (characteristic.equals(DEVICE_NAME)) {
            return name.getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /**
     * Notifications turned on: the battery sends its level at once.
     */
    void onNotify(UUID characteristic) {
        if (characteristic.equals(BATTERY)) {
            setBattery(battery);
        }
    }

    void onWrite(UUID characteristic, byte[] value) {
        if (characteristic.equals(DATA_WRITE)) {
            onCommandChunk(value);
        } else if (characteristic.equals(OTA_WRITE)) {
            onFilePacket(value);
        }
    }

    /**
     * Joins the chunks of a command by the length in its header, then ACKs it and sends the replies
     * set for it.
     */
    private void onCommandChunk(byte[] chunk) {
        if (command == null) {
            int length = chunk[0] == (byte) 0xE0 ? (((chunk[1] & 0xff) << 8) | (chunk[2] & 0xff)) + 4 : chunk.length;
            command = new byte[length];
            commandPos = 0;
        }
        System.arraycopy(chunk, 0, command, commandPos, Math.min(chunk.length, command.length - commandPos));
        commandPos += chunk.length;
        if (commandPos < command.length) {
            return;
        }
        byte[] done = command;
        command = null;
        commands.add(done);
        if (done[0] == (byte) 0xE0 && done.length >= 9) {
            send(withSum(new byte[]{0x0E, 0x00, 0x06, 0x00, done[4], done[5], done[6], 0x00, 0x01, (byte) ackStatus}));
            byte[][] frames = replies.get((done[4] & 0xff) << 8 | (done[6] & 0xff));
            if (frames != null) {
                for (byte[] frame : frames) {
                    send(frame);
                }
            }
        }
    }

    /**
     * OTA channel: 01 main sub length32 starts a file, 02 data appends, 03 ends it. Each packet is
     * answered on a149b002 with its op and a status, 0 when good (a refused file's start gets 1).
     */
    private void onFilePacket(byte[] packet) {
        int status = 0;
        switch (packet[0]) {
            case 0x01:
                fileMain = packet[1];
                fileSub = packet[2];
                fileLength = ((packet[3] & 0xff) << 24) | ((packet[4] & 0xff) << 16) | ((packet[5] & 0xff) << 8) | (packet[6] & 0xff);
                file = new ByteArrayOutputStream();
                status = fileSub == refusedFile ? 1 : 0;
                break;
            case 0x02:
                if (file == null) {
                    status = 1;
                } else {
                    file.write(packet, 1, packet.length - 1);
                }
                break;
            case 0x03:
                if (file == null || file.size() != fileLength) {
                    status = 1;
                } else {
                    transfers.add(new Transfer(fileMain, fileSub, file.toByteArray()));
                }
                file = null;
                break;
        }
        BluetoothPeripheral peripheral = link;
        if (peripheral != null) {
            peripheral.notifyFromWatch(OTA_NOTIFY, new byte[]{packet[0], (byte) status});
        }
    }

    private static byte[] withSum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length; i++) {
            if (i != 3) {
                sum += frame[i];
            }
        }
        frame[3] = (byte) sum;
        return frame;
    }

    public static class Transfer {
        public final int main;
        public final int sub;
        public final byte[] data;

        Transfer(int main, int sub, byte[] data) {
            this.main = main;
            this.sub = sub;
            this.data = data;
        }
    }
}
