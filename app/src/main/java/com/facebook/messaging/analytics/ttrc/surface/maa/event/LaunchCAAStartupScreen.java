/*
 * An event with no state of its own: its builder is handed to PRELoggingEvent, and
 * EVENT_CLASS_NAMES keeps what getSupportedClassNames returns at class load.
 */
package com.facebook.messaging.analytics.ttrc.surface.maa.event;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class LaunchCAAStartupScreen extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public LaunchCAAStartupScreen(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }
}
