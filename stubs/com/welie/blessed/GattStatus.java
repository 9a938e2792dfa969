// Stand-in for blessed-android (com.welie.blessed, JitPack only): GattStatus, the members MBleManager uses.
package com.welie.blessed;

public enum GattStatus {
    SUCCESS,
    READ_NOT_PERMITTED
}
