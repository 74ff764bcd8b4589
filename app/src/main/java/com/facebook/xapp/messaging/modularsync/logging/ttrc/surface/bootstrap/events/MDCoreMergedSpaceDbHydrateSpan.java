/*
 * Only passes an EventBuilder2 unchanged to the PRELoggingEvent constructor; EVENT_CLASS_NAMES is
 * filled once, at class load, from PRELoggingEvent.getSupportedClassNames().
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMergedSpaceDbHydrateSpan extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MDCoreMergedSpaceDbHydrateSpan(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
