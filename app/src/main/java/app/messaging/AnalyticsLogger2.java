/*
 * Three logging entry points of rising arity, each ending in a raw Map followed by boolean flags.
 */
package app.messaging;

import java.util.Map;

public interface AnalyticsLogger2 {
    void logDetailedEvent(String str, String str2, String str3, String str4, String str5, Map map, boolean z);

    /**
     * Both Integer parameters are boxed, so null is a legal argument for them, unlike the
     * primitive booleans.
     */
    void logEvent(Integer num, Integer num2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Map map, boolean z, boolean z2);

    void logTrackedEvent(String str, String str2, String str3, Map map, boolean z);
}
