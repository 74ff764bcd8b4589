/*
 * Builds an EncodedEvent from options, a name and a byte array, storing each argument as given
 * with no null checks.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class EventPayloadFactory {
    public static EncodedEvent createPayloadEvent(EventOptions options, String str, byte[] bArr) {
        String missing = "";
        if (!missing.isEmpty()) {
            throw RuntimeHelpers.illegalStateStrings("Missing required properties:", missing);
        }
        EncodedEvent encodedEvent = new EncodedEvent();
        encodedEvent.name = str;
        // The array reference itself is stored, so later writes to the caller's array show up in
        // the event.
        encodedEvent.bytes = bArr;
        encodedEvent.options = options;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return encodedEvent;
    }
}
