/*
 * Describes one OTA upgrade job: the firmware file path, an identifier string, a numeric OTA id, a
 * version, and two command-id bytes. The constructors fill these in, and the setters overwrite
 * them without checks.
 */
package com.lanremex.dasfit.ble.bean;

public class OtaBean {
    //OTA升级固件路径
    private String filePath;
    //标识
    private String id;
    private int otaId;
    //版本号
    private int version;

    private byte mainCommandId;
    private byte secondCommandId;

    public OtaBean() {
    }

    /**
     * Stores the result argument as filePath; id stays null, and version and otaId stay 0.
     */
    public OtaBean(byte mainCommandId, byte secondCommandId, String result) {
        this.mainCommandId = mainCommandId;
        this.secondCommandId = secondCommandId;
        this.filePath = result;

    }

    /**
     * Uses the same mapping as the three-argument form, then adds id, version, and the OtaId
     * argument into otaId; version comes before OtaId in the parameter list.
     */
    public OtaBean(byte mainCommandId, byte secondCommandId, String result, String id, int version, int OtaId) {
        this.mainCommandId = mainCommandId;
        this.secondCommandId = secondCommandId;
        this.filePath = result;
        this.id = id;
        this.version = version;
        this.otaId = OtaId;
    }

    public byte getMainCommandId() {
        return mainCommandId;
    }

    public void setMainCommandId(byte mainCommandId) {
        this.mainCommandId = mainCommandId;
    }

    public byte getSecondCommandId() {
        return secondCommandId;
    }

    public void setSecondCommandId(byte secondCommandId) {
        this.secondCommandId = secondCommandId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getOtaId() {
        return otaId;
    }

    public void setOtaId(int otaId) {
        this.otaId = otaId;
    }
}
