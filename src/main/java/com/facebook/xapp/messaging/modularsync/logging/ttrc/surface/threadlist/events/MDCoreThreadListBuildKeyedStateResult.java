package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.LoggingEventBuilder;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListBuildKeyedStateResult extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListBuildKeyedStateResult(LoggingEventBuilder eventBuilder) {
        super(eventBuilder);
    }
}
