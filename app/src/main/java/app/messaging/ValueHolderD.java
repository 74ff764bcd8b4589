/*
 * The no-argument constructor fetches the config context; the int constructor leaves value null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderD {
    public ConfigContext value;

    @NeverInline
    public ValueHolderD() {
        this.value = MobileConfigProvider.getConfigContext();
    }

    public ValueHolderD(int i) {
    }
}
