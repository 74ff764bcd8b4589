/*
 * Hands its EventBuilder2 to the PRELoggingEvent constructor without change; the static
 * EVENT_CLASS_NAMES is taken from PRELoggingEvent.getSupportedClassNames() when the class is first
 * loaded.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListMetadataLoaderSubscriptionSpan extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListMetadataLoaderSubscriptionSpan(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
