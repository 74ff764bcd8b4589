/*
 * Dispatches one mutation for a thread once a marker and a string value are supplied. It copies
 * its captured sender, type, id, sync group and callbacks into two lambdas that are handed to
 * MutationSender.dispatch, along with a callback task built from the value and the data-creating
 * function.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutationDispatchLambda extends LambdaBase implements SuspendFunction2 {
   public final Function0 onDispatched;
   public final Function0 onMutationInserted;
   public final SuspendFunction2 createMutationData;
   public final MutationSender sender;
   public final String mutationType;
   public final int syncGroupId;
   public final String mutationId;
   public final ThreadKey threadKey;

   public MutationDispatchLambda(ThreadKey threadKey, MutationSender sender, String mutationType, String mutationId, Function0 onDispatched, Function0 onMutationInserted, SuspendFunction2 createMutationData, int syncGroupId) {
      super(2);
      this.sender = sender;
      this.mutationType = mutationType;
      this.mutationId = mutationId;
      this.threadKey = threadKey;
      this.syncGroupId = syncGroupId;
      this.onDispatched = onDispatched;
      this.onMutationInserted = onMutationInserted;
      this.createMutationData = createMutationData;
   }

   @Override
   public Object invoke(Object first, Object second) {
      Marker47 marker = (Marker47) first;
      String value = (String) second;
      // Only the marker is null-checked. The value can be null and is passed into the callback
      // task as it is.
      Preconditions2.requireNonNull(marker);
      MutationSender sender = this.sender;
      String mutationType = this.mutationType;
      String mutationId = this.mutationId;
      ThreadKey threadKey = this.threadKey;
      int syncGroupId = this.syncGroupId;
      Function0 onDispatched = this.onDispatched;
      Function0 onMutationInserted = this.onMutationInserted;
      SuspendFunction2 createMutationData = this.createMutationData;
      // The value and the data-creating function are bundled into a task tagged 21. That task is
      // later handed to the result lambda.
      MutationCallbackTask callbackTask = new MutationCallbackTask(value, createMutationData, 21);
      // The first lambda is built from the sender, type, id and sync group. The second lambda also
      // carries the inserted and dispatched callbacks and the callback task.
      MutationSender.dispatch(threadKey, marker, new CornerPeekBitmapLambda(threadKey, sender, mutationType, mutationId, syncGroupId, 1), new MutationResultLambda(threadKey, sender, mutationId, mutationType, onMutationInserted, onDispatched, callbackTask, syncGroupId));
      return Unit.INSTANCE;
   }
}
