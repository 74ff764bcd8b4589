/*
 * Holds a config context fetched on default construction; the int constructor sets nothing.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderG {
    public ConfigContext value;

    @NeverInline
    public ValueHolderG() {
        this.value = MobileConfigProvider.getConfigContext();
    }

    public ValueHolderG(int i) {
    }
}
