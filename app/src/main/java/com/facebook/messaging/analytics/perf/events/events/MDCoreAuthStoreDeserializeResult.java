/*
 * An event with no fields of its own: the builder goes straight to PRELoggingEvent, and
 * EVENT_CLASS_NAMES holds what getSupportedClassNames returns at class load.
 */
package com.facebook.messaging.analytics.perf.events.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreAuthStoreDeserializeResult extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MDCoreAuthStoreDeserializeResult(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
