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

    /**
     * The text of a failed request's error: its category and domain error code, then details
     * when there are any.
     */
    public static String describe(TigonError tigonError, String details) {
        String text = tigonError == null ? "TigonError(null)"
                : "TigonError(category=" + tigonError.category + ", domainErrorCode=" + tigonError.domainErrorCode + ")";
        return details == null || details.isEmpty() ? text : text + ": " + details;
    }
}
