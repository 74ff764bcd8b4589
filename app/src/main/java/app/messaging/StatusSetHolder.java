/*
 * A set of six SendVerdict values built once: unknown, not sent, throttled, server error, server
 * unavailable and owner away.
 */
package app.messaging;

import java.util.Set;

public abstract class StatusSetHolder {
    public static final Set statuses = SetFactory2.setOfAll(new SendVerdict[]{SendVerdict.UNKNOWN, SendVerdict.NOT_SENT, SendVerdict.THROTTLED, SendVerdict.SERVER_ERROR, SendVerdict.SERVER_UNAVAILABLE, SendVerdict.OWNER_AWAY});
}
