/*
 * Builds the set of allowed telemetry keys from every TelemetryKey value plus ten fixed msgr_
 * keys, and a pattern for checking key strings.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;

public abstract class HatchTelemetryKeys {

    public static final java.util.Set allowedKeys;
    public static final LinkFilter keyPattern;


    static {
        java.util.Set baseKeys = SetFactory2.of(new String[]{"msgr_hatch_link", "msgr_inbox_qp", "msgr_chat_entity_qp", "msgr_menu_row", "msgr_muse_thread_link", "msgr_muse_tab", "msgr_chat_head", "msgr_notification", "msgr_in_app_notification", "msgr_muse_channel_link"});
        List telemetryKeys = TelemetryKey.ALL;
        AbstractCollection keyValues = ListCopier2.copyOf(telemetryKeys);
        for(TelemetryKey telemetryKey: (List<TelemetryKey>) telemetryKeys) {
            keyValues.add(telemetryKey.value);
        }

        allowedKeys = SetHelpers.union(keyValues, baseKeys);
        // The character class covers ASCII letters, digits and underscore, in runs of one to 64
        // characters, so hyphens and spaces fall outside it.
        keyPattern = LayoutHelpers.newFromString("[A-Za-z0-9_]{1,64}");
    }

}
