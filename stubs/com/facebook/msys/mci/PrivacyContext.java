/*
 * Stand-in for the maker's mailbox library (msys) privacy context, which can't be had: says over
 * which transport a mailbox operation may go, one named transport or all of them.
 */
package com.facebook.msys.mci;

public final class PrivacyContext {
    /** The transport's key, such as "FBLegacyBroker"; null for all transports. */
    public final String transportKey;

    public PrivacyContext(String transportKey) {
        this.transportKey = transportKey;
    }
}
