/*
 * Passes a name and a phase straight to PRELoggingEvent and adds nothing else; its
 * EVENT_CLASS_NAMES list comes from getSupportedClassNames().
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCorePrepopulateThreadPksSpan extends PRELoggingEvent {
    public static final List EVENT_CLASS_NAMES = PRELoggingEvent.getSupportedClassNames();

    public MDCorePrepopulateThreadPksSpan(String name, Integer phase) {
        super(name, phase);
    }
}
