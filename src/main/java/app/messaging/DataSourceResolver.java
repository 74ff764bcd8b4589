/*
 * resolve prefers a registry match for the name. Otherwise it builds a scheme from featureCheck,
 * and falls back to ThemeTokenResolver when featureCheck is null.
 */
package app.messaging;

public abstract class DataSourceResolver implements ProductGuard {
    public static final PriorityScheduler resolve(FeatureCheck featureCheck, String str) {
        PriorityScheduler find;
        if (str != null && (find = ThreadIdStore.find(str)) != null) {
            return find;
        }
        if (featureCheck == null) {
            return new ThemeTokenResolver();
        }
        return DefaultColorScheme.create(featureCheck);
    }
}
