/*
 * Maps stored integer codes to storage kinds: 1 is local, 2 is network, and any other value is
 * UNKNOWN.
 */
package com.lanremex.dasfit.enums;

/**
 * 数据存储的类型枚举
 */
public enum DataStorageType {
    NETWORK(2),  // 网络存储
    LOCAL(1),  // 本地存储
    UNKNOWN(0); // 未知

    int type;

    DataStorageType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Overloads the built-in name-based valueOf(String). Both 0 and any unmatched code give
     * UNKNOWN.
     */
    public static DataStorageType valueOf(int val) {
        if (val == LOCAL.getType()) {
            return LOCAL;
        } else if (val == NETWORK.getType()) {
            return NETWORK;
        } else {
            return UNKNOWN;
        }
    }
}
