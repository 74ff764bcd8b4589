/*
 * Implements AiThreadLoader by forwarding every call, with its arguments unchanged, to the wrapped
 * AsyncResult. Job state queries, completion handlers, joining, awaiting and the coroutine context
 * operations all return the delegate's own results. This object has no state of its own, and its
 * behaviour is exactly that of the delegate.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class DeferredDelegate implements AiThreadLoader {
   /**
    * The only field; every method reads it, and being final the target cannot change after
    * construction.
    */
   public final AsyncResult delegate;

   public DeferredDelegate(AsyncResult receiver) {
      this.delegate = receiver;
   }

   @Override
   public Object awaitResult(Continuation continuation) {
      return this.delegate.awaitResult(continuation);
   }

   @Override
   public AttachmentHandle attach(Completer completer) {
      return this.delegate.attach(completer);
   }

   @Override
   public void cancel(CancellationException cause) {
      // Cancellation acts on the delegate itself, so every other holder of the same AsyncResult
      // also sees it cancelled.
      this.delegate.cancel(cause);
   }

   @Override
   public CancellationException getCancellationException() {
      return this.delegate.getCancellationException();
   }

   @Override
   public JoinClause getOnJoin() {
      return this.delegate.getOnJoin();
   }

   @Override
   public Object getCompleted() {
      return this.delegate.getCompleted();
   }

   @Override
   public ChildSequence getChildren() {
      return this.delegate.getChildren();
   }

   @Override
   public StartClause getOnStart() {
      return this.delegate.getOnStart();
   }

   /**
    * Handlers are registered on the delegate, so they run on its completion, not on anything tied
    * to this wrapper.
    */
   @Override
   public CompletionHandle invokeOnCompletionHandler(Function1 handler) {
      return this.delegate.invokeOnCompletionHandler(handler);
   }

   /**
    * The two booleans are passed through in the same positional order.
    */
   @Override
   public CompletionHandle invokeOnCompletionWith(Function1 handler, boolean first, boolean second) {
      return this.delegate.invokeOnCompletionWith(handler, first, second);
   }

   @Override
   public boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public boolean isCompleted() {
      return this.delegate.isCompleted();
   }

   @Override
   public boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public boolean start() {
      return this.delegate.start();
   }

   @Override
   public Object join(Continuation continuation) {
      return this.delegate.join(continuation);
   }

   @Override
   public Object fold(Object initial, FoldOperation operation) {
      return this.delegate.fold(initial, operation);
   }

   @Override
   public CoroutineContext get(ConfigMarker key) {
      return this.delegate.get(key);
   }

   @Override
   public ConfigMarker getKey() {
      return this.delegate.getKey();
   }

   /**
    * minusKey and plus return the delegate's contexts rather than a new DeferredDelegate, so the
    * wrapper does not appear in the result.
    */
   @Override
   public CallEventSource minusKey(ConfigMarker key) {
      return this.delegate.minusKey(key);
   }

   @Override
   public CallEventSource plus(CallEventSource context) {
      return this.delegate.plus(context);
   }
}
