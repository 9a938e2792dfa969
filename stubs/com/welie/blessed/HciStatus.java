// Stand-in for blessed-android (com.welie.blessed, JitPack only): HciStatus, the values the stand-in reports.
package com.welie.blessed;

public enum HciStatus {
    SUCCESS,
    CONNECTION_FAILED_ESTABLISHMENT,
    REMOTE_USER_TERMINATED_CONNECTION
}
