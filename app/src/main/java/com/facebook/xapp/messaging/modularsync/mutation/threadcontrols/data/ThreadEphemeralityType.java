package com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data;

/**
 * How a thread's messages disappear: not at all, a while after they are seen, or as soon as they
 * are seen (ThreadEphemeralityTypeMapper maps the server's codes 0, 8 and 16 to these).
 */
public enum ThreadEphemeralityType {
    NONE,
    SEEN_BASED,
    IMMEDIATE_AFTER_SEEN
}
