/*
 * Immutable holder of a callback, a listener, a PttImpl and an Executor, each set once in the
 * constructor.
 */
package app.messaging;

import com.meta.mftpaymentssecurity.ptt.impl.javacpp.PttImpl;

import java.util.concurrent.Executor;

public final class PttHandler {
   public final PttImpl impl;
   public final PttCallback callback;
   public final Executor executor;
   public final PttListener listener;

   /**
    * The parameter order is callback, listener, impl, executor, which differs from the field
    * order.
    */
   public PttHandler(
      final PttCallback callback,
      final PttListener listener,
      final PttImpl impl,
      final Executor executor
   ) {
      this.impl = impl;
      this.callback = callback;
      this.executor = executor;
      this.listener = listener;
   }
}
