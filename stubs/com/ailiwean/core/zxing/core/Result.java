// Stand-in for NBZxing (com.github.ailiwean:NBZxing-Scan, not served): the text decoded from an image.
package com.ailiwean.core.zxing.core;

public class Result {

    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
