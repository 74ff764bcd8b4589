package com.facebook.sharedinterfaces.gemstone.logging;

/**
 * The ids that a dating (gemstone) log event carries: A00 is the dating session id, A02 the
 * surface it comes from and A03 the sub-surface session id; A01 may stay null.
 */
public final class GemstoneLoggingData {
    public String A00;
    public String A01;
    public String A02;
    public String A03;
}
