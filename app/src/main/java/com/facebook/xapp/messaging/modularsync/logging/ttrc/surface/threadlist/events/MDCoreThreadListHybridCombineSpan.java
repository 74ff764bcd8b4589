/*
 * Declares a thread-list span event type that forwards a caller-supplied EventBuilder2 to
 * PRELoggingEvent and adds no overrides, so the superclass decides naming and fields.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListHybridCombineSpan extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListHybridCombineSpan(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
