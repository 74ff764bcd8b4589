/*
 * The logging session of one payments flow, handed along with the flow's params; the payments
 * loggers log each step under its sessionId.
 */
package com.facebook.payments.logging;

public final class PaymentsLoggingSessionData {
    public final String sessionId;

    public PaymentsLoggingSessionData(String sessionId) {
        this.sessionId = sessionId;
    }
}
