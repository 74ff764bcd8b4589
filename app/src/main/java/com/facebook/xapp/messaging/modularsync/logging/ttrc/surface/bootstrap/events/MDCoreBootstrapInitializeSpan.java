/*
 * A PRELoggingEvent subclass that adds nothing: its constructor passes a name and a phase up
 * unchanged, and EVENT_CLASS_NAMES holds PRELoggingEvent.getSupportedClassNames().
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreBootstrapInitializeSpan extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MDCoreBootstrapInitializeSpan(String name, Integer phase) {
        super(name, phase);
    }
}
