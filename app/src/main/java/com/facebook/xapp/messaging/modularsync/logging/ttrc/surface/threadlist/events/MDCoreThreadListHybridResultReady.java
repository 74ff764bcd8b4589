package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListHybridResultReady extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListHybridResultReady() {
        super("mdcore/thread_list/hybrid_result_ready");
    }

    /**
     * Use this method to get event name.
     */
    @Override
    public String getEventName() {
        return StringTable.getString(1557);
    }

    /**
     * This is used to get list of field names.
     */
    @Override
    public List getFieldNames() {
        return fieldNames;
    }
}
