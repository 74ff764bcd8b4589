package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.EventBuilder2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListHybridDataInitializationComplete extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListHybridDataInitializationComplete(EventBuilder2 eventBuilder) {
        super(eventBuilder);
    }

    /**
     * Use this method to get event name.
     */
    @Override
    public String getEventName() {
        return StringTable.getString(1556);
    }

    /**
     * This is used to get list of field names.
     */
    @Override
    public List getFieldNames() {
        return fieldNames;
    }
}
