/*
 * Builds the process-subscription-update span event: the constructor turns two Integers into an
 * EventBuilder2 through a static helper and passes it to PRELoggingEvent, while getEventName reads
 * a fixed StringTable entry rather than that builder's name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.EventBuilder2;
import app.messaging.StringConcat;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListProcessSubscriptionUpdateSpan extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListProcessSubscriptionUpdateSpan(Integer loggingPhase, Integer phase) {
        super(buildEventBuilder(loggingPhase, phase));
    }

    /**
     * Any non-null phase appends the same segment, so phase=3 with loggingPhase=1 gives the name
     * mdcore/thread_list/process_subscription_update/optimistic_apply and the suffix _end; a null
     * phase leaves the base path alone.
     */
    private static EventBuilder2 buildEventBuilder(Integer loggingPhase, Integer phase) {
        EventBuilder2 eventBuilder = new EventBuilder2();
        eventBuilder.name =
               StringConcat.concatStrings(
                       "mdcore/thread_list/process_subscription_update",
                       (phase != null) ? StringConcat.concatStrings("/", "optimistic_apply") : "");
        // loggingPhase is unboxed for this comparison, so it must not be null; zero selects _start
        // and every other value selects _end.
        eventBuilder.setSuffix((loggingPhase != 0) ? "_end" : "_start");
        return eventBuilder;
    }

    /**
     * Use this method to get event name.
     */
    @Override
    public String getEventName() {
        return StringTable.getString(1558);
    }

    /**
     * This is used to get list of field names.
     */
    @Override
    public List getFieldNames() {
        return fieldNames;
    }
}
