/*
 * Turns an EventBuilder2 into a PRELoggingEvent with no extra logic, while EVENT_CLASS_NAMES holds
 * the list getSupportedClassNames() returned when the class was initialized.
 */
package com.facebook.messaging.analytics.ttrc.surface.threadview.event;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MsysThreadViewAdapterCallback extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MsysThreadViewAdapterCallback(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
