/*
 * Holds two flags and a config store; only the no-argument constructor fetches the store, and the
 * int constructor leaves it null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigState {
    public boolean flagA;
    public boolean flagB = false;
    public ConfigContext store;

    @NeverInline
    public ConfigState() {
        this.store = MobileConfigProvider.get();
    }

    public ConfigState(int i) {
    }
}
