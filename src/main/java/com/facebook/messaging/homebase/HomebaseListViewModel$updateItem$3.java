/*
 * Runs the save step of editing an item as a coroutine body: it sends the captured fields to the
 * repository's updateItem and then settles the edit only if it is still the latest one for that
 * item. pendingMutations maps an item id to the id of its most recent edit. When edits overlap,
 * only the one whose mutationId still matches clears that entry, puts retainedOriginal back into
 * pendingItems on error and reloads the current kind. Older edits end without touching state. The
 * label field records whether updateItem has already been called, so a resumed run goes straight
 * to that check.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import X.HomebaseItem;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultUtils;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class HomebaseListViewModel$updateItem$3 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Position in the state machine: 0 before updateItem, 1 after it; any other value makes
    * invokeSuspend throw.
    */
   public int label;
   public final HomebaseListViewModel this$0;
   public final String $widgetId;
   public final String $itemId;
   public final String $name;
   public final List $assignedUserIds;
   public final String $targetDate;
   public final Long $targetTimeSeconds;
   /**
    * Id of this edit, compared after the call with the value stored for itemId in
    * pendingMutations.
    */
   public final long $mutationId;
   /**
    * The item as it was before the edit; may be null, and it is used only when the save reports an
    * error.
    */
   public final HomebaseItem $retainedOriginal;

   public HomebaseListViewModel$updateItem$3(HomebaseListViewModel model, HomebaseItem retainedOriginal, Long targetTimeSeconds, String widgetId, String itemId, String name, String targetDate, List assignedUserIds, Continuation continuation, long mutationId) {
      super(2, continuation);
      this$0 = model;
      $widgetId = widgetId;
      $itemId = itemId;
      $name = name;
      $assignedUserIds = assignedUserIds;
      $targetDate = targetDate;
      $targetTimeSeconds = targetTimeSeconds;
      $mutationId = mutationId;
      $retainedOriginal = retainedOriginal;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      HomebaseListViewModel model = this$0;
      String widgetId = $widgetId;
      String itemId = $itemId;
      String name = $name;
      List assignedUserIds = $assignedUserIds;
      String targetDate = $targetDate;
      Long targetTimeSeconds = $targetTimeSeconds;
      long mutationId = $mutationId;
      HomebaseItem retainedOriginal = $retainedOriginal;
      return new HomebaseListViewModel$updateItem$3(model, retainedOriginal, targetTimeSeconds, widgetId, itemId, name, targetDate, assignedUserIds, continuation, mutationId);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((HomebaseListViewModel$updateItem$3) CoroutineUtils.castSuspend(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Object response;
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.createResumeError();
         }

         response = ResultUnwrapper2.unwrap(result);
      } else {
         ResultUtils.throwOnFailure(result);
         HomebaseRepository repository = this$0.repository;
         String widgetId = $widgetId;
         String itemId = $itemId;
         String name = $name;
         List assignedUserIds = $assignedUserIds;
         String targetDate = $targetDate;
         Long targetTimeSeconds = $targetTimeSeconds;
         // The label is set before the call so that a resume after suspension reads the result
         // instead of sending the update a second time.
         this.label = 1;
         response = repository.updateItem(targetTimeSeconds, widgetId, itemId, name, targetDate, assignedUserIds, this);
         if (response == suspended) {
            return suspended;
         }
      }

      // only the latest mutation of an item settles it
      Map mutations = this$0.pendingMutations;
      // A missing entry or a different number means a newer edit of this item is pending, or none
      // is recorded, and this run ends without changes. For example, if edits 4 and 5 overlap, the
      // map holds 5: edit 4 does nothing and edit 5 clears the entry.
      Number latestMutation = CoroutineUtils.getNumber($itemId, mutations);
      long mutationId = $mutationId;
      if (latestMutation != null && latestMutation.longValue() == mutationId) {
         this$0.pendingMutations.remove($itemId);
         HomebaseItem original = $retainedOriginal;
         HomebaseListViewModel model = this$0;
         String itemId = $itemId;
         // on failure the original item is shown again
         if (ErrorExtractor.extract(response) != null && original != null) {
            // Only pendingItems is restored here; the item reaches the screen when the reload
            // below merges pending items into the fetched list.
            model.pendingItems.put(itemId, original);
         }

         HomebaseListViewModel reloadModel = this$0;
         // The reload runs after success as well as after failure, with resetState false so the
         // current items stay visible.
         HomebaseListViewModel.resetAndLoad(HomebaseListViewModel.currentKind(reloadModel), reloadModel, false, false);
      }

      return Unit.INSTANCE;
   }
}
