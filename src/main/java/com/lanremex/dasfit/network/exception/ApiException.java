/*
 * Checked exception that pairs a server result code with a message for the user. The message also
 * goes to Exception, so getMessage returns the same text.
 */
package com.lanremex.dasfit.network.exception;

public class ApiException extends Exception {
    private String code;
    private String displayMessage;

    public ApiException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
