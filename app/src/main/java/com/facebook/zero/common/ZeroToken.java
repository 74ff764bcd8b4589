/*
 * The zero-rating token of a carrier campaign. A0N is the token that stands before any has been
 * fetched: ZeroTokenPair's default instance holds it in both slots.
 */
package com.facebook.zero.common;

public final class ZeroToken {
    public static final ZeroToken A0N = new ZeroToken();
}
