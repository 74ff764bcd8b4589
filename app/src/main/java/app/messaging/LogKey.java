/*
 * The keys of the extras that the in-app purchase flow logs with its events (EventLogger19,
 * IapSessionContextController, ServerAttributedFulfillment): value is the key as written into the
 * logged map.
 */
package app.messaging;

import java.util.Locale;

public enum LogKey {
    ERROR_CODE,
    ERROR_MESSAGE;

    public final String value = name().toLowerCase(Locale.US);
}
