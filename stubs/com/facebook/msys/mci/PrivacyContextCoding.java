/*
 * Stand-in for the maker's mailbox library (msys) privacy context factory, which can't be had:
 * builds the PrivacyContext for one transport key, or for all transports.
 */
package com.facebook.msys.mci;

public final class PrivacyContextCoding {
    /** Read to make the class initialize before its contexts are used. */
    public static final PrivacyContextCoding $redex_init_class = null;

    private PrivacyContextCoding() {
    }

    /** A context for the transport named transportKey. */
    public static PrivacyContext newPrivacyContextWithTransportKeyNative(PrivacyContext parent, String transportKey) {
        return new PrivacyContext(transportKey);
    }

    public static PrivacyContext newPrivacyContextAllTransportNative(PrivacyContext parent) {
        return new PrivacyContext(null);
    }
}
