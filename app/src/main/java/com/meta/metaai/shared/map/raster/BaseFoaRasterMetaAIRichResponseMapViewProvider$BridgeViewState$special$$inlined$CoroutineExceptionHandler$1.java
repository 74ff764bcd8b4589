/*
 * A coroutine context element that serves as an exception handler with an empty handler body, so
 * an uncaught exception reaching a context that holds it stops there and is neither rethrown nor
 * reported.
 */
package com.meta.metaai.shared.map.raster;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BaseFoaRasterMetaAIRichResponseMapViewProvider$BridgeViewState$special$$inlined$CoroutineExceptionHandler$1
        extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public BaseFoaRasterMetaAIRichResponseMapViewProvider$BridgeViewState$special$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key) {
        super(key);
    }

    // Failures in the bridge view state scope are ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
