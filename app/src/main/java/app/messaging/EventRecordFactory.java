/*
 * Builds an EventRecord and requires both timestamps. Every missing one is collected into a single
 * error, so the message names all of them at once. The other arguments are stored without checks.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class EventRecordFactory {
    public static EventRecord createEvent(EventPayload payload, Integer code, Long eventMillis, Long uptimeMillis, String name, Map metadata) {
        String missing = "";
        // With both null the message becomes "Missing required properties: eventMillis
        // uptimeMillis", since each name is appended with a leading space.
        if (eventMillis == null) {
            missing = Strings2.concatStrings("", " eventMillis");
        }
        if (uptimeMillis == null) {
            missing = Strings2.concatStrings(missing, " uptimeMillis");
        }
        if (missing.isEmpty()) {
            // Unboxing is safe here because an empty missing list means both values are non-null.
            long longValue = eventMillis.longValue();
            long longValue2 = uptimeMillis.longValue();
            EventRecord eventRecord = new EventRecord();
            eventRecord.name = name;
            eventRecord.code = code;
            eventRecord.payload = payload;
            eventRecord.eventMillis = longValue;
            eventRecord.uptimeMillis = longValue2;
            eventRecord.metadata = metadata;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return eventRecord;
        }
        throw RuntimeHelpers.illegalStateStrings("Missing required properties:", missing);
    }
}
