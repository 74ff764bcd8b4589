/*
 * Same four immutable fields and constructor order as PttHandler: callback, listener, PttImpl and
 * Executor, each stored as given.
 */
package app.messaging;

import com.meta.mftpaymentssecurity.ptt.impl.javacpp.PttImpl;

import java.util.concurrent.Executor;

public final class PttRequest {
   public final PttImpl impl;
   public final PttCallback callback;
   public final Executor executor;
   public final PttListener listener;

   /**
    * No null check is made here, so null arguments are kept as null fields.
    */
   public PttRequest(
      final PttCallback callback, final PttListener listener, final PttImpl impl, final Executor executor
   ) {
      this.impl = impl;
      this.callback = callback;
      this.executor = executor;
      this.listener = listener;
   }
}
