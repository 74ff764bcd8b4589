/*
 * Shared resumption object for three suspend functions, selected by tag. invokeSuspend saves the
 * resume value in result and reenters the chosen function with itself as continuation. Results
 * come back in one of two ways: the nudge branch returns its value raw, while the other two
 * branches unwrap any value that is not the suspension marker.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.proactivenudging.repository.AiBotProactiveNudgingRepository;
import com.facebook.messaging.earlyaccess.repository.EarlyAccessSettingsRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.MsgrQuicksnapAudienceOptionLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendDispatchContinuation2 extends ContinuationImpl {
   public final int tag;
   public int label;
   public Object result;
   public final Object receiver;
   public boolean flag;

   public SuspendDispatchContinuation2(Object receiver, Continuation continuation, int tag) {
      super(continuation);
      this.tag = tag;
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      int tag = this.tag;
      this.result = object;
      // Marks the continuation as resumed for the suspend function's state machine.
      this.label |= Integer.MIN_VALUE;

      switch (tag) {
         case 0:
            // Tag 0 returns loadNudge's value as is, with no unwrapping.
            return ((AiBotProactiveNudgingRepository) this.receiver).loadNudge(null, this, false);
         case 1:
            // Tag 1 goes through the static accessor, passing the settings repository as its first
            // argument.
            object = EarlyAccessSettingsRepository.access$fetchOxygenChannelStatus((EarlyAccessSettingsRepository) this.receiver, null, null, null, this, false);

            // A finished call is unwrapped through ResultWrapper.unwrapResult. The suspension
            // marker instead falls through to the final return, so the caller stays suspended.
            if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
               return ResultWrapper.unwrapResult(object);
            }
            break;
         default:
            // Any tag other than 0 or 1 resumes loadOptions and handles its result the same way as
            // tag 1.
            object = ((MsgrQuicksnapAudienceOptionLoader) this.receiver).loadOptions(null, null, null, this, false);
            if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
               return ResultWrapper.unwrapResult(object);
            }
            break;
      }

      return object;
   }
}
