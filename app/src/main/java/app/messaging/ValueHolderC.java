/*
 * Holds a config context that is fetched once and never replaced afterwards.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderC {
    public final ConfigContext value;

    @NeverInline
    public ValueHolderC() {
        this.value = MobileConfigProvider.getConfigContext();
    }
}
