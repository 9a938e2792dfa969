// Stand-in for NBZxing (com.github.ailiwean:NBZxing-Scan, not served): the text a camera scan read.
package com.ailiwean.core;

public class Result {

    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
