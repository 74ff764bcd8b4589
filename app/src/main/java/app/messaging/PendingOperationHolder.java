/*
 * Holds a mutable MsysFetchThreadOperation reference, which starts null, next to a final lock
 * object created with the holder.
 */
package app.messaging;

import com.facebook.messaging.msys.core.MsysFetchThreadOperation;

import dalvik.annotation.optimization.NeverInline;

public final class PendingOperationHolder {
   public MsysFetchThreadOperation operation;
   public final Object lock = new Object();

   @NeverInline
   public PendingOperationHolder() {
   }
}
