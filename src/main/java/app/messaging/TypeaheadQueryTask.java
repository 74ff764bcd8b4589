/*
 * Runnable that starts a typeahead search. It checks that the normalized query is not blank, then
 * fetches results for it using the host view's session. A TypeaheadResultCallback is attached to
 * the resulting future on the source's executor.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

public final class TypeaheadQueryTask implements Runnable {
    public static final String __redex_internal_original_name = "NTTypeaheadSource$1";
    public final VariableHandler source;

    public TypeaheadQueryTask(VariableHandler variableHandler) {
        this.source = variableHandler;
    }

    @Override // java.lang.Runnable
    public void run() {
        VariableHandler variableHandler = this.source;
        Set set = VariableHandler.ACTIVE_SOURCES;
        // The original query is kept alongside the normalized one and passed to both the fetch and
        // the callback.
        String str = variableHandler.originalQuery;
        String str2 = variableHandler.normalQuery;
        // A blank normalized query only logs a warning; no fetch is made and no callback is added.
        if (TextTrimmer.isBlank(str2)) {
            Logger4.warn("NTTypeaheadSource", "Received null or empty normal mQuery");
        } else {
            ListenableFuture future = VariableHandler.fetchResults(SessionUtil.getSessionFromView(variableHandler.hostView), variableHandler, str2, str);
            TypeaheadResultCallback callback = new TypeaheadResultCallback(str, variableHandler, 2);
            FutureCallbacks.addCallback(variableHandler.executor, callback, future);
        }
    }
}
