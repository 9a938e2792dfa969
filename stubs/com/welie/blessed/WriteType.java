// Stand-in for blessed-android (com.welie.blessed, JitPack only): WriteType, the members MBleManager uses.
package com.welie.blessed;

public enum WriteType {
    WITH_RESPONSE
}
