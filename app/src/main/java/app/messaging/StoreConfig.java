/*
 * Immutable pairing of store options with a combined-mode flag; the no-argument form gives fresh
 * default options and a false flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StoreConfig
extends DataClassSuper {
    public final boolean isCombined;
    public final StoreOptions options;

    public StoreConfig() {
        this(new StoreOptions(), false);
    }

    public StoreConfig(StoreOptions storeOptions, boolean bl) {
        super(0);
        this.isCombined = bl;
        this.options = storeOptions;
    }
}
