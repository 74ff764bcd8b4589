/*
 * Coroutine exception handler attached to the on-demand quick-promotion fetch. It logs any
 * exception that escapes the fetch. When the fetch was started with the THREAD_OPEN reason, it
 * also emits null through the data source. That way a failed thread-open fetch still ends with an
 * emitted value.
 */
package com.facebook.messaging.banner.datafetch.ondemandquickpromotion.datasource;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.ColorKey;
import app.messaging.ComposerDataSourceBase;
import app.FetchReason;
import app.OnDemandThreadViewQPDataSource;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OnDemandThreadViewQPDataSource$fetchAndEmitOnDemand$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final OnDemandThreadViewQPDataSource this$0;
    public final FetchReason $reason$inlined;

    public OnDemandThreadViewQPDataSource$fetchAndEmitOnDemand$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, FetchReason fetchReason, OnDemandThreadViewQPDataSource onDemandThreadViewQPDataSource) {
        // The key passed to the superclass is what lets the coroutine context find this element as
        // its exception handler.
        super(coroutineKey);
        this.$reason$inlined = fetchReason;
        this.this$0 = onDemandThreadViewQPDataSource;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        Logger4.logError("OnDemandThreadViewQPDataSource", "Exception in on-demand QP fetch", th);
        // Other fetch reasons only log; nothing is emitted for them on failure.
        if (this.$reason$inlined == FetchReason.THREAD_OPEN) {
            ComposerDataSourceBase dataSourceBase = this.this$0;
            ColorKey colorKey = OnDemandThreadViewQPDataSource.COLOR_KEY;
            dataSourceBase.emit(null);
        }
    }
}
