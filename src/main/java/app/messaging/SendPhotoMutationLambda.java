/*
 * Dispatches a group of photo mutations for a thread and reports through deliverResult whether the
 * group counts as dispatched. Two mutable holders, the last mutation id and a dispatched flag, are
 * shared with the completion builder, so the catch block can read whatever was recorded before a
 * failure.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SendPhotoMutationLambda extends LambdaBase implements SuspendFunction2 {
   public final Function1 deliverResult;
   public final MutationSender sender;
   public final Function3 createMutationData;
   public final int syncGroupId;
   public final String mutationType;
   public final List mutationIds;
   public final ThreadKey threadKey;

   public SendPhotoMutationLambda(ThreadKey threadKey, MutationSender sender, List mutationIds, Function1 deliverResult, Function3 createMutationData, int syncGroupId) {
      super(2);
      this.sender = sender;
      this.threadKey = threadKey;
      // The mutation type is fixed to "send_photo" and cannot be set through the constructor.
      this.mutationType = "send_photo";
      this.deliverResult = deliverResult;
      this.mutationIds = mutationIds;
      this.syncGroupId = syncGroupId;
      this.createMutationData = createMutationData;
   }

   @Override
   public Object invoke(Object first, Object second) {
      Marker47 marker = (Marker47) first;
      String value = (String) second;
      Preconditions2.requireNonNull(marker);
      ObjectHolder lastMutationId = DrawableFactory.newObjectRef();
      // The dispatched flag starts false. It is read after dispatch whether or not an exception
      // was thrown.
      BooleanHolder dispatched = LayoutHelpers.newZeroState();

      try {
         MutationSender sender = this.sender;
         ThreadKey threadKey = this.threadKey;
         String mutationType = this.mutationType;
         List mutationIds = this.mutationIds;
         int syncGroupId = this.syncGroupId;
         PhotoMutationTask task = new PhotoMutationTask(mutationIds, sender, threadKey, mutationType, syncGroupId, 0);
         Function3 createMutationData = this.createMutationData;
         // Both holders go to the completion builder together with the ids and the value, so it
         // can mark the group dispatched and record the last mutation id.
         MutationSender.dispatch(threadKey, marker, task, new PaymentSectionBuilder(threadKey, sender, mutationIds, createMutationData, dispatched, lastMutationId, mutationType, value, syncGroupId, 1));
      } catch (Exception e) {
         Logger7.INSTANCE.e(this.sender.getLogTag(), StringUtils2.concatThreeStrings("Failed to dispatch ", this.mutationType, " group"), e);
         boolean alreadyDispatched = dispatched.element;
         boolean handled = true;
         // After a failure, the group still counts as dispatched if the flag was already set, or
         // if the last recorded id is non-null and still found among this type's mutation ids. For
         // example, a failure before any id is recorded leaves lastMutationId null, so false is
         // reported.
         if (!alreadyDispatched) {
            String mutationId = (String) lastMutationId.value;
            if (mutationId == null || !MutationSender.containsMutation(this.sender, this.mutationType, mutationId, this.mutationIds)) {
               handled = false;
            }
         }

         dispatched.element = handled;
      }

      Function1 deliverResult = this.deliverResult;
      // deliverResult is reached on both the success and the failure path, so the caller always
      // gets a boolean.
      ProviderFactory.deliverResult(dispatched.element, deliverResult);
      return Unit.INSTANCE;
   }
}
