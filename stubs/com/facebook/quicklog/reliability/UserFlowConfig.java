/*
 * Stand-in for the maker's user-flow logging library (com.facebook.quicklog.reliability), which
 * reports flows to the maker's servers and can't be had: how a flow is started (see
 * UserFlowLogger).
 */
package com.facebook.quicklog.reliability;

public final class UserFlowConfig {
    /** The name the flow is logged under. */
    public final String name;
    /** Whether the flow goes on when the app leaves the foreground. */
    public final boolean keepInBackground;
    /** How long the flow may stay open, in milliseconds; 0 for no limit. */
    public long mTtlMs;

    public UserFlowConfig(String name, boolean keepInBackground) {
        this.name = name;
        this.keepInBackground = keepInBackground;
    }
}
