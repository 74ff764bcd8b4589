/*
 * Mutable set of store tuning settings: three feature switches, a prefetch count and a choice of
 * serial executor version. The store factory fills it field by field after using the int
 * constructor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class StoreOptions
extends DataClassSuper {
    public boolean isWarmStartEnabled;
    /**
     * In the store factory, zero or a negative value means no prefetch coroutine is launched.
     */
    public int prefetchLimit;
    public boolean isBatchWriteEnabled;
    public boolean isPersistEnabled;
    public boolean useSerialExecutorV2;

    public StoreOptions() {
        super(0);
        this.isWarmStartEnabled = false;
        this.prefetchLimit = 0;
        this.isBatchWriteEnabled = false;
        this.isPersistEnabled = false;
        this.useSerialExecutorV2 = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its default; callers assign them directly.
    public StoreOptions(int n) {
        super(0);
    }
}
