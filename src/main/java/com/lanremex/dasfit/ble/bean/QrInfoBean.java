/*
 * Holds two int sizes, fileSize and size; the no-argument constructor leaves both at 0, and the
 * setters accept any value, including negatives.
 */
package com.lanremex.dasfit.ble.bean;

public class QrInfoBean {

    private int fileSize;
    private int size;

    public QrInfoBean() {
    }

    public QrInfoBean(int fileSize, int size) {
        this.fileSize = fileSize;
        this.size = size;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
