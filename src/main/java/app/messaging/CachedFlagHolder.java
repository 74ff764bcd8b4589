/*
 * Static holder for a Boolean flag, its supplier function and a listener list, reached through the
 * shared INSTANCE.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CachedFlagHolder {
    public static final CachedFlagHolder INSTANCE = new CachedFlagHolder(0);
    public static Boolean cachedFlag;
    public static Function0 flagSupplier = new FlagSupplier(36);
    public static final List listeners = new ArrayList<>();

    public CachedFlagHolder() {
    }

    @NeverInline
    public final synchronized Boolean getCachedFlag() {
        return cachedFlag;
    }

    public CachedFlagHolder(int i) {
    }
}
