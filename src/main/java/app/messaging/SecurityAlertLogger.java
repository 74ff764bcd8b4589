/*
 * Sends one security-alert event through the TransportAgnosticLogging pipe, using a schema built
 * once from the event name, the field order {2, 0, 1} and two constants.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

public abstract class SecurityAlertLogger {

    public static EventDefinition[] securityAlertEventSchema = RuntimeHelpers.newSpecArray("messenger_armadillo_md_security_alerts", new long[]{2, 0, 1}, 1, 1686);

    public static void logSecurityAlert(PrivacyContext privacyContext, Long solutionConfigId, String securityAlertType, long timestampMS) {
        Object defaultValue = ThreadSettingsHelpers.getDefaultInt();
        Long zeroLong = RuntimeHelpers.zeroLong();
        // There are twelve values in three groups of four, each a leading value, a zero long, a
        // byte flag and the payload: solution config id, timestamp and alert type. The 3 passed
        // below is this group count.
        Object[] propertyValues = {defaultValue, zeroLong, (byte) 0, solutionConfigId, 0, zeroLong, (byte) 1, Long.valueOf(timestampMS), 3, zeroLong, (byte) 1, securityAlertType};
        TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 3, propertyValues, securityAlertEventSchema);
    }
}
