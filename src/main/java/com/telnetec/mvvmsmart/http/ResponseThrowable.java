package com.telnetec.mvvmsmart.http;

/**
 * A request failure as observers receive it: the original cause, a code and a text to show.
 */
public class ResponseThrowable extends Exception {

    public Throwable throwable;
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.throwable = throwable;
        this.code = code;
        this.message = message;
    }
}
