/*
 * Sends one safe-browsing warning event through the TransportAgnosticLogging pipe, using a schema
 * built once from the event name and the field order {3, 2, 1, 0}.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

public abstract class SafeBrowsingLogger
{
    public static EventDefinition[] safeBrowsingEventSchema = RuntimeHelpers.newSpecArray("mwb_safe_browsing_warning_events", new long[]{3, 2, 1, 0}, 1, 1716);

    public static void logSafeBrowsingWarning(PrivacyContext context, String url, long timestamp)
    {
        Integer codeInt = ResultWrapper.getIntegerThree();
        Long zeroLong = RuntimeHelpers.zeroLong();
        // There are sixteen values in four groups of four, each a leading value, a zero long, a
        // byte flag and the payload: url, an empty string, timestamp and "-1". The 4 passed below
        // is this group count.
        Object[] eventParameters = {
            codeInt,
            zeroLong,
            (byte) 0,
            url,
            codeInt,
            zeroLong,
            (byte) 1,
            "",
            0,
            zeroLong,
            (byte) 1,
            timestamp,
            codeInt,
            zeroLong,
            (byte) 0,
            "-1"
        };

        TransportAgnosticLogging.logTalEventToPipe(context, 0, false, 4, eventParameters, safeBrowsingEventSchema);
    }
}
