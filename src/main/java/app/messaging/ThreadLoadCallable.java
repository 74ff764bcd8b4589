/*
 * Deferred thread fetch. The callable captures a source, a listener, an error callback, a metadata
 * request and an optional executor. When called, it hands them to the ThreadFetcher obtained from
 * the source's provider.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ThreadLoadCallable implements Callable {
   public final ServiceSource owner;
   public final MetadataRequest params;
   public final ErrorCallback3 request;
   public final ResponseCallback listener;
   public final Executor executor;

   @NeverInline
   public ThreadLoadCallable(
      ServiceSource owner,
      ResponseCallback listener,
      ErrorCallback3 request,
      MetadataRequest params,
      Executor executor
   ) {
      // Parameter order here differs from the argument order passed to fetch.
      this.owner = owner;
      this.params = params;
      this.request = request;
      this.listener = listener;
      this.executor = executor;
   }

   @Override
   public final Object call() {
      ServiceSource source = this.owner;
      MetadataRequest requestParams = this.params;
      ErrorCallback3 errorCallback = this.request;
      ResponseCallback responseCallback = this.listener;
      Executor callExecutor = this.executor;
      // owner must be a ServiceHolder whose provider yields a ThreadFetcher, or the casts throw
      // ClassCastException. A null executor is replaced by DirectExecutor.INSTANCE. The provider
      // is queried on each call, not at construction.
      return ((ThreadFetcher)((ServiceHolder)source).provider.get()).fetch(responseCallback, errorCallback, requestParams, callExecutor == null ? DirectExecutor.INSTANCE : callExecutor);
   }
}
