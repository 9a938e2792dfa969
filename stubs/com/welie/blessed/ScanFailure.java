// Stand-in for blessed-android (com.welie.blessed, JitPack only): ScanFailure, the value the stand-in reports.
package com.welie.blessed;

public enum ScanFailure {
    INTERNAL_ERROR
}
