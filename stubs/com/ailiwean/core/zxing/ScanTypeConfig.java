// Stand-in for NBZxing (com.github.ailiwean:NBZxing-Scan, not served): which kinds of code a scan reads.
package com.ailiwean.core.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

public enum ScanTypeConfig {

    ALL(EnumSet.allOf(BarcodeFormat.class)),
    TWO_DIMENSION(EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417));

    private final List<BarcodeFormat> formats;

    ScanTypeConfig(EnumSet<BarcodeFormat> formats) {
        this.formats = Arrays.asList(formats.toArray(new BarcodeFormat[0]));
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }
}
