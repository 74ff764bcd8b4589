/*
 * A named payments logging policy: the name the events are logged under and the list of entries
 * it holds. PaymentsLoggingPolicy builds the shared one and FillLogger hands it on in each event's
 * logging context.
 */
package com.facebookpay.logging;

import java.util.List;

public final class LoggingPolicy {
    public String policyName;
    public List entries;
}
