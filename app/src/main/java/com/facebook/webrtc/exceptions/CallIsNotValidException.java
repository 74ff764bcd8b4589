package com.facebook.webrtc.exceptions;

/** An operation on a call that is no longer valid. */
public class CallIsNotValidException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public CallIsNotValidException(int unused) {
    }
}
