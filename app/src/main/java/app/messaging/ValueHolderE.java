/*
 * Holds a config context filled by default construction; the int overload leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderE {
    public ConfigContext value;

    @NeverInline
    public ValueHolderE() {
        this.value = MobileConfigProvider.getConfigContext();
    }

    public ValueHolderE(int i) {
    }
}
