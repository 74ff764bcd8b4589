/*
 * Waits up to five seconds for a DNS-query future and turns its outcome into a short result
 * string. That string is logged and passed to the callback. On success it is the future's own
 * value; on failure it is "timeout", "canceled", "interrupted" or "execution_exception".
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

public final class DnsResolveRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NetworkConnectivityDnsResolver$resolve$1";
    public final ListenableFuture future;
    public final Function1 callback;

    public DnsResolveRunnable(ListenableFuture listenableFuture, Function1 function1) {
        this.future = listenableFuture;
        this.callback = function1;
    }

    @Override
    public final void run() {
        String str = "execution_exception";
        try {
            str = (String) this.future.get(5000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // A timed-out query is cancelled with interruption allowed, so it does not keep
            // running after "timeout" is reported.
            this.future.cancel(true);
            str = "timeout";
        } catch (CancellationException e) {
            str = "canceled";
        } catch (ExecutionException e) {
            // keeps "execution_exception"
        } catch (InterruptedException e) {
            str = "interrupted";
        }
        Logger4.i("NetworkConnectivityDnsResolver",
                StringUtils.join("DNS query of ", "messenger.com", " concluded with result: ", str));
        Function1 function1 = this.callback;
        // A null value from a successful future is never handed to the callback: the null is
        // reported and an exception is thrown instead.
        if (str == null) {
            NullChecks.reportNull(str);
            throw ExceptionFactory.createAndThrow();
        }
        function1.invoke(str);
    }
}
