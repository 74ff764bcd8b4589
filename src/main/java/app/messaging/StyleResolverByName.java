/*
 * Returns the ThreadIdStore entry for a non-null name, else a fresh ThemeTokenResolver on each
 * miss.
 */
package app.messaging;

public abstract class StyleResolverByName {
    public static final PriorityScheduler resolveStyleByName(String str) {
        if (str != null) {
            PriorityScheduler scheduler = ThreadIdStore.lookup(str);
            if (scheduler != null) {
                return scheduler;
            }
        }

        return new ThemeTokenResolver();
    }
}
