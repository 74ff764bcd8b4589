/*
 * The default constructor loads the config context into value; the int one leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolderF {
    public ConfigContext value;

    @NeverInline
    public ValueHolderF() {
        this.value = MobileConfigProvider.getConfigContext();
    }

    public ValueHolderF(int i) {
    }
}
