/*
 * Groups payments logging session data with three raw Maps, each null until set.
 */
package app.messaging;

import com.facebook.payments.logging.PaymentsLoggingSessionData;

import java.util.Map;

public final class LoggingMaps {
    public PaymentsLoggingSessionData sessionData;
    public Map first;
    public Map second;
    public Map third;
}
