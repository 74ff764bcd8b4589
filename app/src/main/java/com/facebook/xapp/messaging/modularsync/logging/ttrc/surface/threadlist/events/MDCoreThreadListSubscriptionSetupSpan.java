/*
 * Builds the thread-list subscription-setup span event from three Integers: a step code picks a
 * name segment, loggingPhase picks a start or end suffix, and an optional result code becomes an
 * annotation. The finished EventBuilder2 goes to PRELoggingEvent, while getEventName reads a fixed
 * StringTable entry instead.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events;

import app.messaging.EventBuilder2;
import app.messaging.StringConcat;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadListSubscriptionSetupSpan extends PRELoggingEvent {
    public static final List fieldNames = PRELoggingEvent.getSupportedClassNames();

    public MDCoreThreadListSubscriptionSetupSpan(
       Integer loggingPhase,
       Integer phase,
       Integer resultIdentifier) {
        super(buildEventBuilder(loggingPhase, phase, resultIdentifier));
    }

    private static EventBuilder2 buildEventBuilder(
       Integer loggingPhase,
       Integer phase,
       Integer resultIdentifier) {
        EventBuilder2 eventBuilder = new EventBuilder2();
        String str = "";
        // A null phase keeps the name at the base path; 1 and 2 select their own segments, and
        // every other value, 0 included, falls through to ensure_services.
        if (phase != null) {
            switch (phase) {
                case 1:
                    str = "await_services";
                    break;
                case 2:
                    str = "register_subscription";
                    break;
                default:
                    str = "ensure_services";
                    break;
            }
        }
        eventBuilder.name =
               StringConcat.concatStrings(
                       "mdcore/thread_list/subscription_setup",
                       (phase != null) ? StringConcat.concatStrings("/", str) : "");
        // loggingPhase is unboxed here and must be non-null; zero gives _start, anything else
        // _end.
        eventBuilder.setSuffix((loggingPhase != 0) ? "_end" : "_start");
        // The annotation is written only for a non-null resultIdentifier, and unknown codes report
        // success; for example phase=2, loggingPhase=0, resultIdentifier=1 yields the name
        // mdcore/thread_list/subscription_setup/register_subscription, suffix _start and result
        // service_wait_timeout.
        if (resultIdentifier != null) {
            String identifierName;
            switch (resultIdentifier) {
                case 0:
                    identifierName = "success";
                    break;
                case 1:
                    identifierName = "service_wait_timeout";
                    break;
                case 2:
                    identifierName = "error";
                    break;
                default:
                    identifierName = "success";
                    break;
            }
            eventBuilder.putAnnotation("mdcore/thread_list/subscription_setup_result", identifierName);
        }
        return eventBuilder;
    }

    /**
     * Use this method to get event name.
     */
    @Override
    public String getEventName() {
        return StringTable.getString(1560);
    }

    /**
     * This is used to get list of field names.
     */
    @Override
    public List getFieldNames() {
        return fieldNames;
    }
}
