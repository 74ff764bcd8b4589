/*
 * Holds the config context fetched once, when the object is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderB2 {
    public final ConfigContext value;

    @NeverInline
    public ValueHolderB2() {
        this.value = MobileConfigProvider.getConfigContext();
    }
}
