/*
 * Holds a config context fetched on default construction; the int constructor leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderT {
    public ConfigContext value;

    @NeverInline
    public ValueHolderT() {
        this.value = MobileConfigProvider.getConfigContext();
    }

    public ValueHolderT(int i) {
    }
}
