/*
 * An event with no fields of its own: the builder goes straight to PRELoggingEvent, and
 * EVENT_CLASS_NAMES holds the list that getSupportedClassNames returns at class load.
 */
package com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class IncomingCallViewCreatedStart extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public IncomingCallViewCreatedStart(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
