package com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data;

/**
 * Whether a thread shows and sends typing indicators.
 */
public enum TypingIndicatorState {
    ENABLED,
    DISABLED
}
