/*
 * One entry of the calls tab's call log: a call, with the time it took place.
 */
package com.facebook.rtc.tab.viewdata.calllogs.api;

public final class CallLog {
    /** When the call took place, in milliseconds since the epoch. */
    public final long timestamp;

    public CallLog(long timestamp) {
        this.timestamp = timestamp;
    }
}
