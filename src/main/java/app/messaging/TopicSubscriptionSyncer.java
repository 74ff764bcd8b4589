/*
 * Runs one of two suspendable jobs, chosen by variant. Variant 0 marks the bot personality state
 * as loading and asks the creation service for the stored draft. It then rebuilds the personality
 * state from the draft's roles and traits, copies draft fields into the creation state, notifies
 * the view model, and may store the draft's persona id in preferences. Variant 1 subscribes every
 * topic in the shared SyncState that is not yet subscribed, with one network call per topic group,
 * and records the ids after each call. Variant 1 ends with a success event, an error event or a
 * rethrown cancellation, and both variants resume from the saved fields when label is 1.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;

public final class TopicSubscriptionSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * Saved across a suspension: variant 0 keeps the view model in savedState and the lifecycle
    * owner in savedOwner, while variant 1 keeps the group iterator in savedState and the current
    * group's items in savedBatch.
    */
   public Object savedState;
   public Object savedOwner;
   public Object savedBatch;
   // 0: loads an AI bot draft, 1: subscribes to the selected topics in batches
   public final int variant;
   /**
    * Depending on variant, host is the view model or the SyncState, and owner is the lifecycle
    * owner or the mutation host.
    */
   public final Object host;
   public final Object owner;
   public final String targetId;
   /**
    * In variant 1, count is boxed and passed to startMutation and to both phase logs.
    */
   public int count;

   public TopicSubscriptionSyncer(LifecycleOwner owner, AiBotCreationViewModel model, String targetId, Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.host = model;
      this.owner = owner;
      this.targetId = targetId;
   }

   public TopicSubscriptionSyncer(EditMutationHost mutationHost, SyncState syncState, String targetId, Continuation completion, int count) {
      super(2, completion);
      this.variant = 1;
      this.host = syncState;
      this.owner = mutationHost;
      this.targetId = targetId;
      this.count = count;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      if (this.variant != 0) {
         SyncState syncState = (SyncState) this.host;
         EditMutationHost mutationHost = (EditMutationHost) this.owner;
         String targetId = this.targetId;
         int count = this.count;
         return new TopicSubscriptionSyncer(mutationHost, syncState, targetId, completion, count);
      }
      AiBotCreationViewModel model = (AiBotCreationViewModel) this.host;
      LifecycleOwner owner = (LifecycleOwner) this.owner;
      String targetId = this.targetId;
      return new TopicSubscriptionSyncer(owner, model, targetId, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // Gets the per-run instance through CommonHelpers.createCoroutine and drives it at once, so
      // the caller receives COROUTINE_SUSPENDED or Unit.
      return ((TopicSubscriptionSyncer) CommonHelpers.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object value = result;
      int kind = this.variant;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // The labelled blocks route the exits: break done returns Unit, break failed and the plain
      // breaks out of the group loop run the error handling, and break cancelled runs the
      // cancellation handling, which rethrows.
      done: {
         if (kind != 0) {
            CancellationException cancellation;
            cancelled: {
               Throwable failure;
               failed: {
                  Iterator iterator;
                  SyncState syncState;
                  // Resuming after a subscribe call: the group just sent is recorded as subscribed
                  // before the loop moves to the next group, which matches what the non-suspending
                  // path does.
                  if (state != 0) {
                     List batch = (List) this.savedBatch;
                     iterator = (Iterator) this.savedState;
                     try {
                        ResultUtils.throwOnFailure(result);
                        syncState = (SyncState) this.host;
                        java.util.Set subscribedIds = syncState.subscribedIds;
                        AbstractCollection ids = CollectionHelpers.newSizedList(batch);
                        for (ReviewTopicItem item : (List<ReviewTopicItem>) batch) {
                           ids.add(item.topic.id);
                        }
                        subscribedIds.addAll(ids);
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                  } else {
                     ResultUtils.throwOnFailure(result);
                     syncState = (SyncState) this.host;
                     MutableStateFlow uiState = syncState.uiState;
                     Object current;
                     List items;
                     // Reads the list state and retries until TopicListState.tryUpdate accepts an
                     // update built from that snapshot with the flag true; the same loop with
                     // false resets it on both the success and the failure exits.
                     do {
                        Object snapshot;
                        current = snapshot = uiState.getValue();
                        items = ((TopicListState) snapshot).items;
                        Preconditions.checkListNotNull(items);
                     } while (!TopicListState.tryUpdate(current, items, uiState, true));
                     EditMutationHost mutationHost = (EditMutationHost) this.owner;
                     String targetId = this.targetId;
                     // Opens the mutation on the host; every later exit calls endMutation, and
                     // cancellation also calls cancelMutation.
                     mutationHost.startMutation(targetId, Boxing.boxInt(this.count));
                     Integer phase = SyncPhases.PRIMARY;
                     QuickPerformanceLogger logger = mutationHost.logger;
                     // The performance logger is optional, and without one the markers are
                     // skipped.
                     if (logger != null) {
                        logger.markerAnnotate(132529626, StringPool.get(694), "BATCH_CREATE");
                        logger.markerPoint(132529626, "mutation_start");
                     }
                     DigestLogger.logPhase(syncState.digestLogger, Boxing.boxInt(this.count), null, targetId, PhaseNames.of(phase), 127, 10);
                     try {
                        // The items are read again from the current list state rather than from
                        // the snapshot used above.
                        List allItems = ((TopicListState) syncState.uiState.getValue()).items;
                        AbstractCollection pending = JavaCollections.newArrayList();
                        // Only items whose topic id is not yet in subscribedIds are sent, so ids
                        // recorded by earlier calls or earlier runs on the same SyncState are not
                        // subscribed again.
                        for (Object element : allItems) {
                           Object kept = element;
                           ReviewTopicItem item = (ReviewTopicItem) element;
                           if (!syncState.subscribedIds.contains(item.topic.id)) {
                              pending.add(kept);
                           }
                        }
                        // Group the pending items by their topic group
                        LinkedHashMap groups = CommonHelpers.newLinkedHashMap();
                        for (Object element : pending) {
                           Object kept = element;
                           ((List) NullChecks.getOrPutList(((ReviewTopicItem) element).group, groups)).add(kept);
                        }
                        // The loop below walks the groups in the map's insertion order, which is
                        // the order in which each group's first pending item appears.
                        iterator = JavaCollections.entryIterator(groups);
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                  }
                  while (true) {
                     TopicGroup group;
                     List groupItems;
                     TopicSubscriptionsNetworkService service;
                     String accountId;
                     ArrayList topics;
                     Iterator itemIterator;
                     nextGroup: {
                        MutableStateFlow uiState;
                        try {
                           // Each pass takes one group, builds its topic list and makes one
                           // subscribe call; once the iterator is exhausted, the success steps
                           // below run instead.
                           if (iterator.hasNext()) {
                              Map.Entry entry = JavaCollections.nextEntry(iterator);
                              group = (TopicGroup) entry.getKey();
                              groupItems = (List) entry.getValue();
                              service = syncState.service;
                              accountId = syncState.accountId;
                              topics = CollectionHelpers.newSizedList(groupItems);
                              itemIterator = groupItems.iterator();
                              break nextGroup;
                           }
                           uiState = syncState.uiState;
                        } catch (CancellationException e) {
                           cancellation = e;
                           break cancelled;
                        } catch (Exception e) {
                           failure = e;
                           break;
                        }
                        // Success: the list state flag is reset, the mutation and the performance
                        // marker are closed, the phase is logged, and SuccessEvent is published to
                        // events.
                        try {
                           Object current;
                           List items;
                           do {
                              Object snapshot;
                              current = snapshot = uiState.getValue();
                              items = ((TopicListState) snapshot).items;
                              Preconditions.checkIndex(items, 0);
                           } while (!TopicListState.tryUpdate(current, items, uiState, false));
                           EditMutationHost mutationHost = (EditMutationHost) this.owner;
                           mutationHost.endMutation();
                           QuickPerformanceLogger logger = mutationHost.logger;
                           if (logger != null) {
                              logger.markerEnd(132529626, (short) 2);
                           }
                           DigestLogger digestLogger = syncState.digestLogger;
                           Integer phase = SyncPhases.PRIMARY;
                           DigestLogger.logPhase(digestLogger, Boxing.boxInt(this.count), null, this.targetId, PhaseNames.of(phase), 127, 11);
                           syncState.events.setValue(SuccessEvent.INSTANCE);
                           break done;
                        } catch (CancellationException e) {
                           cancellation = e;
                           break cancelled;
                        } catch (Exception e) {
                           failure = e;
                           break;
                        }
                     }
                     java.util.Set subscribedIds;
                     AbstractCollection ids;
                     Iterator idIterator;
                     try {
                        while (itemIterator.hasNext()) {
                           topics.add(((ReviewTopicItem) itemIterator.next()).topic);
                        }
                        // The iterator and the group's items are saved, and label is set to 1,
                        // before subscribe, because a suspended call resumes in the label 1 branch
                        // with only these fields.
                        this.savedState = iterator;
                        this.savedOwner = null;
                        this.savedBatch = groupItems;
                        this.label = 1;
                        // One call per group carries all of that group's topics; it either returns
                        // COROUTINE_SUSPENDED or finishes at once, in which case the ids are
                        // recorded right here.
                        if (service.subscribe(group, accountId, topics, this) == suspended) {
                           return suspended;
                        }
                        syncState = (SyncState) this.host;
                        // Ids are recorded only after the call returns, so a group whose call
                        // throws stays pending for a later run.
                        subscribedIds = syncState.subscribedIds;
                        ids = CollectionHelpers.newSizedList(groupItems);
                        idIterator = groupItems.iterator();
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (Exception e) {
                        failure = e;
                        break;
                     }
                     try {
                        while (idIterator.hasNext()) {
                           ids.add(((ReviewTopicItem) idIterator.next()).topic.id);
                        }
                        subscribedIds.addAll(ids);
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (Exception e) {
                        failure = e;
                        break;
                     }
                  }
               }
               // Failure path, reached from any exception other than a cancellation: it resets the
               // flag, closes the mutation with the error reported, logs the failure and publishes
               // an ErrorEvent.
               SyncState syncState = (SyncState) this.host;
               MutableStateFlow uiState = syncState.uiState;
               Object current;
               List items;
               do {
                  Object snapshot;
                  current = snapshot = uiState.getValue();
                  items = ((TopicListState) snapshot).items;
                  Preconditions.checkIndex(items, 0);
               } while (!TopicListState.tryUpdate(current, items, uiState, false));
               EditMutationHost mutationHost = (EditMutationHost) this.owner;
               mutationHost.endMutation();
               mutationHost.reportError(JavaCollections.wrapError(failure));
               syncState.digestLogger.logFailure(null, SyncPhases.PRIMARY, 127, this.targetId);
               MutableStateFlow events = syncState.events;
               String message = failure.getMessage();
               // A failure with a null message is shown as "An error occurred"; otherwise its own
               // message is shown.
               String shown = message == null ? "An error occurred" : message;
               ErrorEvent event = new ErrorEvent();
               event.message = shown;
               FlowHelpers.emit(events, null, event);
               break done;
            }
            // Cancellation closes and cancels the mutation but skips error reporting, then
            // rethrows so the coroutine ends as cancelled.
            EditMutationHost mutationHost = (EditMutationHost) this.owner;
            mutationHost.endMutation();
            mutationHost.cancelMutation();
            throw cancellation;
         }
         LifecycleOwner owner;
         AiBotCreationViewModel model;
         // Resuming after createDraft: value holds the returned CreationDraft, and the view model
         // and owner come back from the saved fields.
         if (state != 0) {
            owner = (LifecycleOwner) this.savedOwner;
            model = (AiBotCreationViewModel) this.savedState;
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            model = (AiBotCreationViewModel) this.host;
            MutableStateFlow personalityState = model.personalityState;
            Object current;
            String name;
            List suggestedRoles;
            List suggestedTraits;
            List addedRoles;
            List addedTraits;
            List rolesSelected;
            List traitsSelected;
            String description;
            // Mark the personality state as loading
            do {
               Object snapshot;
               // compareAndSet against this snapshot fails if another writer changed the state in
               // between, and then the loop reads the state again.
               current = snapshot = personalityState.getValue();
               PersonalityState personality = (PersonalityState) snapshot;
               name = personality.name;
               suggestedRoles = personality.suggestedRoles;
               suggestedTraits = personality.suggestedTraits;
               addedRoles = personality.addedRoles;
               addedTraits = personality.addedTraits;
               rolesSelected = personality.rolesSelected;
               traitsSelected = personality.traitsSelected;
               description = personality.description;
               NullChecks.checkAllNotNull(suggestedRoles, suggestedTraits, addedRoles, addedTraits, rolesSelected);
               Preconditions.checkNotNull(traitsSelected);
            } while (!personalityState.compareAndSet(current, new PersonalityState(name, description, suggestedRoles, suggestedTraits, addedRoles, addedTraits, rolesSelected, traitsSelected, true)));
            DraftInfo draftInfo = model.draftInfo;
            // Without a draft record or a draft id, the run ends here and the creation service is
            // never called.
            if (draftInfo == null) {
               break done;
            }
            String draftId = draftInfo.draftId;
            if (draftId == null) {
               break done;
            }
            owner = (LifecycleOwner) this.owner;
            String targetId = this.targetId;
            AiBotCreationHolder holder = model.creationHolder;
            Context context = AiBotCreationViewModel.getAppContext(model);
            // The view model and owner are saved, and label is set to 1, before createDraft,
            // because a suspended call resumes through the label 1 branch.
            this.savedState = model;
            this.savedOwner = owner;
            this.savedBatch = null;
            this.count = 0;
            this.label = 1;
            value = holder.service.createDraft(context, holder.sessionId, targetId, draftId, this);
            if (value == suspended) {
               return suspended;
            }
         }
         CreationDraft draft = (CreationDraft) value;
         MutableStateFlow personalityState = model.personalityState;
         // Uses the same read-and-compareAndSet retry as above; on success the creation state is
         // updated in the same way, and the loop ends with break.
         while (true) {
            Object current = personalityState.getValue();
            DraftDetails details = draft.details;
            String name = details.name;
            List existingRoles = details.existingRoles;
            List roles = details.roles;
            // newRoles and newTraits come from ListUtils.difference of the draft's lists against
            // the existing ones, copied into ArrayLists.
            ArrayList newRoles = ListUtils.copyToArrayList(ListUtils.difference(roles, existingRoles));
            List existingTraits = details.existingTraits;
            List traits = details.traits;
            ArrayList newTraits = ListUtils.copyToArrayList(ListUtils.difference(traits, existingTraits));
            String description = draft.description;
            if (personalityState.compareAndSet(current, new PersonalityState(name, description, existingRoles, roles, existingTraits, traits, newRoles, newTraits, false))) {
               MutableStateFlow creationState = model.creationState;
               Object previous;
               CreationState updated;
               do {
                  Object snapshot;
                  previous = snapshot = creationState.getValue();
                  CreationState existing = (CreationState) snapshot;
                  // A null creation state stays null; otherwise a copy takes the draft's persona
                  // id, name and description.
                  if (existing != null) {
                     String personaId = draft.personaId;
                     String draftName = draft.name;
                     updated = CreationState.copyWith(null, null, existing, null, null, personaId, personaId, null, null, null,
                           draftName, draftName, description, null, -98692, false, false);
                  } else {
                     updated = null;
                  }
               } while (!creationState.compareAndSet(previous, updated));
               // onScreenResumed runs only after both states hold the loaded draft.
               model.onScreenResumed(owner);
               String personaId = draft.personaId;
               // The persona id and the time it was stored are written only when the draft has a
               // persona id and the config check passes, each through its own editor and commit.
               if (personaId != null) {
                  ServiceLocator.ensureOpen(model.launchConfig);
                  if (CommonHelpers.isEnabled(ConfigProviders.configFor(model.userSession), 72340486355556380L)) {
                     PrefsEditor2 editor = ServiceLocator.openEditor(model.prefsProvider);
                     PrefKey root = PrefKeys.ROOT;
                     editor.putString(root.child("ugc_ai_bot_draft_persona_id"), personaId);
                     editor.commit();
                     PrefsEditor2 timestampEditor = ServiceLocator.openEditor(model.prefsProvider);
                     timestampEditor.putLong(root.child("ugc_ai_bot_draft_persona_id_store_timestamp"), ServiceLocator.now(model.clock));
                     timestampEditor.commit();
                  }
               }
               break;
            }
         }
      }
      return Unit.INSTANCE;
   }
}
