/*
 * Adds nothing to PRELoggingEvent beyond its type: the constructor forwards the EventBuilder2, and
 * EVENT_CLASS_NAMES holds getSupportedClassNames() from class initialization.
 */
package com.facebook.messaging.analytics.ttrc.surface.threadview.event;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MsysThreadViewObserverQueryEnd extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MsysThreadViewObserverQueryEnd(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
