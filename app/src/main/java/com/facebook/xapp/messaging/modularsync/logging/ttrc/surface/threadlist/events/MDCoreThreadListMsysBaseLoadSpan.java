/*
 * Declares a thread-list span event type whose constructor hands an event name and an Integer
 * phase straight to PRELoggingEvent, overriding nothing else.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListMsysBaseLoadSpan extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListMsysBaseLoadSpan(String eventName, Integer phase) {
        super(eventName, phase);
    }
}
