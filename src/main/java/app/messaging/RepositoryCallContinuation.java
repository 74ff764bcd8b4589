/*
 * Resumes one of five suspending calls chosen by kind. invokeSuspend passes the resumed value to
 * storeResult, which records it, sets the sign bit of stateBits and returns the receiver; each
 * case casts that receiver and re-invokes its method with this object as the continuation. A
 * receiver that does not match its kind's cast throws ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.cuckoo.threadcreation.mvvm.model.InteropAppRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.service.ImagineSharedNetworkService;
import kotlin.coroutines.Continuation;

public final class RepositoryCallContinuation extends ContinuationImpl {
   /**
    * resumeIndex and the savedArg slots are public and never written here; any callee handed this
    * object can reach them.
    */
   public int resumeIndex;
   public int stateBits;
   public final Object receiver;
   public Object savedResult;
   public Object savedArg1;
   public Object savedArg2;
   public Object savedArg3;
   public final int kind;

   public RepositoryCallContinuation(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result, sets the resume flag and hands back the call target.
   public static Object storeResult(Object result, RepositoryCallContinuation continuation) {
      continuation.savedResult = result;
      // OR adds only the sign bit: stateBits 1 becomes -2147483647.
      continuation.stateBits |= Integer.MIN_VALUE;
      return continuation.receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (kind) {
         case 0:
            return ((InteropAppRepository) storeResult(result, this)).registerInteropApp(null, this, 0);
         case 1:
            return ((ImagineEditRepository) storeResult(result, this)).submitEdit(null, null, null, this, 0);
         case 2:
            return ((ImagineNetworkService) storeResult(result, this)).fetchResult(0, this);
         case 3:
            return ((ImagineSharedNetworkService) storeResult(result, this)).fetchShared(null, this, 0);
         // Kind 4 and any other value, negatives included, run SuspendTaskRunner.runTask.
         default:
            return SuspendTaskRunner.runTask(this, null, (SuspendTaskRunner) storeResult(result, this));
      }
   }
}
