/*
 * Builds a thread-settings call-to-action impression event for the homebase settings entry, tagged
 * with fixed surface and type strings.
 */
package app.messaging;

import java.util.List;

public abstract class HomebaseSettingsEntryFactory {
    public static final WidgetImpressionEvent createSettingsEntry(Long l, String str, String str2) {
        String str3;
        List list;
        // A null id leaves both the string id and the id list null; otherwise both come from the
        // same long value.
        if (l != null) {
            str3 = String.valueOf(l.longValue());
            list = ArgChecker.createLongList(l.longValue());
        } else {
            str3 = null;
            list = null;
        }
        return new WidgetImpressionEvent(null, str, "homebase_settings", "cta", "thread_settings", "thread", null, null, str3, "THREAD", null, str2, list, MapFactory2.newHashMap());
    }
}
