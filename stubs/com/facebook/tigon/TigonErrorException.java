/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the exception a failed
 * request ends with, carrying its TigonError.
 */
package com.facebook.tigon;

import java.io.IOException;

public class TigonErrorException extends IOException {
    public final TigonError tigonError;

    public TigonErrorException(String message, TigonError tigonError) {
        super(message);
        this.tigonError = tigonError;
    }
}
