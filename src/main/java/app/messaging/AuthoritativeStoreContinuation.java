/*
 * Coroutine continuation that holds resume state for a suspending call on
 * MDCoreAuthoritativeStoreImpl. When resumed, it records the result and calls invokeSuspending
 * again with itself and false.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

public final class AuthoritativeStoreContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object savedState0;
   public Object savedState1;
   public boolean savedFlag;
   public final MDCoreAuthoritativeStoreImpl store;

   public AuthoritativeStoreContinuation(MDCoreAuthoritativeStoreImpl store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the sign bit keeps the low bits of label, so 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return MDCoreAuthoritativeStoreImpl.invokeSuspending(this.store, this, false);
   }
}
