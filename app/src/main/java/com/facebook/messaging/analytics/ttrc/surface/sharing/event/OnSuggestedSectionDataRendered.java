/*
 * Hands its EventBuilder2 straight to PRELoggingEvent with no added state, and keeps in
 * EVENT_CLASS_NAMES the list getSupportedClassNames() gave at class initialization.
 */
package com.facebook.messaging.analytics.ttrc.surface.sharing.event;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class OnSuggestedSectionDataRendered extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public OnSuggestedSectionDataRendered(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
