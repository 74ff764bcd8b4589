/*
 * A non-null name found in ThreadIdStore wins; otherwise a null timeSource yields a new
 * ThemeTokenResolver and a non-null one a DefaultColorScheme.
 */
package app.messaging;

public abstract class StyleResolver {
    public static final PriorityScheduler resolveStyle(TimeSource timeSource, String str) {
        PriorityScheduler scheduler = null;
        if (str != null) {
            scheduler = ThreadIdStore.lookup(str);
        }
        return scheduler != null ? scheduler : timeSource == null ? new ThemeTokenResolver() : DefaultColorScheme.create(timeSource);
    }
}
