/*
 * Runs the create step of adding an item as a coroutine body: it calls the repository's createItem
 * with the captured fields and then matches the view model's optimistic state to the answer. On
 * success it calls onCreated with the new id, swaps the placeholder pendingItem for the created
 * item in pendingItems, rewrites the visible items through updateItems and reloads the current
 * kind. When the response holds an error it drops the placeholder, rewrites the items again and
 * sends ListRefreshEvent on the event sink. The label field records whether createItem has already
 * been called, so a resumed run goes straight to this handling.
 */
package com.facebook.messaging.homebase;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CallbackFactory2;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import X.HomebaseItem;
import X.ItemFunctionFactory;
import X.ListRefreshEvent;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultUtils;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomebaseListViewModel$addItem$2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Position in the state machine: 0 before createItem, 1 after it; any other value makes
    * invokeSuspend throw.
    */
   public int label;
   public final HomebaseListViewModel this$0;
   public final String $widgetId;
   public final String $name;
   public final List $assignedUserIds;
   public final List $tags;
   public final String $targetDate;
   public final Long $targetTimeSeconds;
   /**
    * Placeholder keyed by its id in the view model's pendingItems; both the success and the error
    * path remove that key.
    */
   public final HomebaseItem $pendingItem;
   /**
    * Optional callback; it runs only when both it and the created item are non-null.
    */
   public final Function1 $onCreated;

   public HomebaseListViewModel$addItem$2(HomebaseListViewModel model, HomebaseItem pendingItem, Long targetTimeSeconds, String widgetId, String name, String targetDate, List assignedUserIds, List tags, Continuation continuation, Function1 onCreated) {
      super(2, continuation);
      this$0 = model;
      $widgetId = widgetId;
      $name = name;
      $assignedUserIds = assignedUserIds;
      $tags = tags;
      $targetDate = targetDate;
      $targetTimeSeconds = targetTimeSeconds;
      $pendingItem = pendingItem;
      $onCreated = onCreated;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      HomebaseListViewModel model = this$0;
      String widgetId = $widgetId;
      String name = $name;
      List assignedUserIds = $assignedUserIds;
      List tags = $tags;
      String targetDate = $targetDate;
      Long targetTimeSeconds = $targetTimeSeconds;
      HomebaseItem pendingItem = $pendingItem;
      Function1 onCreated = $onCreated;
      return new HomebaseListViewModel$addItem$2(model, pendingItem, targetTimeSeconds, widgetId, name, targetDate, assignedUserIds, tags, continuation, onCreated);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((HomebaseListViewModel$addItem$2) CoroutineUtils.castSuspend(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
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
         String name = $name;
         List assignedUserIds = $assignedUserIds;
         List tags = $tags;
         String targetDate = $targetDate;
         Long targetTimeSeconds = $targetTimeSeconds;
         // The label is set before the call so that, if the call suspends, the resume takes the
         // label-1 branch instead of calling createItem again.
         this.label = 1;
         response = repository.createItem(targetTimeSeconds, widgetId, name, targetDate, assignedUserIds, tags, this);
         if (response == suspended) {
            return suspended;
         }
      }

      HomebaseListViewModel model = this$0;
      HomebaseItem pendingItem = $pendingItem;
      Function1 onCreated = $onCreated;
      // Success path; a null created item skips the callback and the re-insert, but the
      // placeholder is still removed and the list still reloads.
      if (!(response instanceof Result.Failure)) {
         HomebaseItem created = (HomebaseItem) response;
         if (created != null && onCreated != null) {
            onCreated.invoke(created.id);
         }

         // putPendingItem below also trims pendingItems to 20 entries, and the placeholder is
         // removed first, so it cannot push out an older entry.
         model.pendingItems.remove(pendingItem.id);
         if (created != null) {
            HomebaseListViewModel.putPendingItem(model, created);
         }

         HomebaseListViewModel.updateItems(model, ItemFunctionFactory.create(created, pendingItem, 85));
         // Passing false for resetState and markInitial keeps the current items on screen while
         // the reload runs.
         HomebaseListViewModel.resetAndLoad(HomebaseListViewModel.currentKind(model), model, false, false);
      }

      HomebaseListViewModel failedModel = this$0;
      HomebaseItem failedItem = $pendingItem;
      // This check is not an else branch; it runs after the success path and acts only when
      // ErrorExtractor finds an error in the response.
      if (ErrorExtractor.extract(response) != null) {
         failedModel.pendingItems.remove(failedItem.id);
         HomebaseListViewModel.updateItems(failedModel, CallbackFactory2.createFunction(failedItem, 49));
         ListRefreshEvent event = ListRefreshEvent.INSTANCE;
         failedModel.eventSink.send(event);
      }

      return Unit.INSTANCE;
   }
}
