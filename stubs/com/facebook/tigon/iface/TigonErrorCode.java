/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the category of a failed
 * request, as the app's error mappers tell them apart.
 */
package com.facebook.tigon.iface;

public enum TigonErrorCode {
    /** The request was cancelled. */
    CANCEL,
    /** The request failed in a way that a retry may get past. */
    TRANSIENT_ERROR,
    /** The request failed for good. */
    FATAL_ERROR
}
