/*
 * Plain mutable holder pairing a preview id with a file path and a dial name; the no-argument
 * constructor leaves the id at zero and both strings null until the setters run.
 */
package com.lanremex.dasfit.function.device.bean;

public class DialBean {
    private int previewId;
    private String filePath;
    private String dialName;

    public DialBean() {

    }

    /**
     * Sets all three fields at once with no checks, so null strings are stored as given.
     */
    public DialBean(int previewId, String filePath, String dialName) {
        this.previewId = previewId;
        this.filePath = filePath;
        this.dialName = dialName;
    }

    public int getPreviewId() {
        return previewId;
    }

    public void setPreviewId(int previewId) {
        this.previewId = previewId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }
}
