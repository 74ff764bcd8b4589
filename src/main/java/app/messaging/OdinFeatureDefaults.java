/*
 * Maps five feature flags to fixed identifier strings and builds double-typed feature values from
 * booleans.
 */
package app.messaging;

import com.facebook.odin.model.FeatureData;
import com.facebook.odin.model.Type;

import java.util.Map;

public final class OdinFeatureDefaults {
    public static final Map featureMappings = Utils.createMapOf(GregorianCalendar.of(FeatureFlags.CBS_CHATD, "7300007"), GregorianCalendar.of(FeatureFlags.CBS_ANY, "7300002"), GregorianCalendar.of(FeatureFlags.CBS_RPSIGNALING, "7300003"), GregorianCalendar.of(FeatureFlags.SLOW_TTRC, "7300004"), GregorianCalendar.of(FeatureFlags.CRASH, "7300005"));
    public OdinConfig config;

    /**
     * true gives 1.0 and false gives 0.0, both stored in a DOUBLE feature named str.
     */
    public static final FeatureData createDoubleFeature(String str, boolean z) {
        return new FeatureData(Type.DOUBLE, str, null, z ? 1.0d : 0.0d, 32756, 0);
    }
}
