/*
 * Coroutine exception handler bound to a logger and a category string: each exception it receives
 * is passed with that category to the logger's reporter.
 */
package libraries.zero.capi;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import X.CoroutineExceptionKey;
import X.NetworkDetailsLogger;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final NetworkDetailsLogger this$0;
    public final String $category$inlined;

    public ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionKey coroutineExceptionKey, NetworkDetailsLogger networkDetailsLogger, String str) {
        this.this$0 = networkDetailsLogger;
        this.$category$inlined = str;
        super(coroutineExceptionKey);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The coroutine context is not used; every failure under this handler is reported under
        // the one category fixed at construction.
        this.this$0.reporter.invoke(this.$category$inlined, th);
    }
}
