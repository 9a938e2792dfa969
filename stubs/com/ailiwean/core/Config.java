// Stand-in for NBZxing (com.github.ailiwean:NBZxing-Scan, not served): the scanner's settings.
package com.ailiwean.core;

import com.ailiwean.core.zxing.ScanTypeConfig;

public class Config {

    public static ScanTypeConfig scanTypeConfig = ScanTypeConfig.ALL;
}
