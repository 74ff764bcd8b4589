/*
 * Keeps a session's per-story audience model and answers suspend queries about it; each suspend
 * method returns COROUTINE_SUSPENDED when it pauses and resumes from the state in its continuation
 * frame. loadModel awaits the fetch held in fetcher and, when none exists or it yields no items,
 * installs one replacement under the object's lock so concurrent callers share it. fetchFriends,
 * recordHiddenFriends and resolveAudience all await loadModel and then use the model's
 * friends-except option. A hidden list that recordHiddenFriends writes successfully is kept in
 * hiddenFromFriends, which friendsFrom then prefers. hasOptions never starts a fetch, and
 * getSelectedType never suspends.
 */
package com.facebook.messaging.montage.audience.sharewith.impl;

import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.messaging.ArgChecker;
import app.AudiencePrivacyMapper;
import app.messaging.AudienceSelectionContinuation;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.BrowserLaunchResult;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchLambda7;
import app.messaging.DrawableFactory;
import app.messaging.FeatureSuspendContinuation;
import app.messaging.InboxActionLambda;
import app.messaging.ListItem4;
import app.messaging.ListModel3;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.ShareWithContinuation;
import app.messaging.StoryPrivacyFetcher;
import app.messaging.SuspendContinuationBatch;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PerStoryGlobalAudiences {
   public ServiceLocator7 serviceLocator;
   public FbUserSession userSession;
   /**
    * The shared, replaceable fetch of the audience model: loadModel swaps it only while holding
    * this object's lock, and hasOptions only reads it.
    */
   public volatile BrowserLaunchResult fetcher;
   /**
    * Model that getSelectedType scans for the selected item.
    */
   public volatile ListModel3 cachedModel;
   /**
    * Set to true by the recordPick body in RealStoryShareAudienceApplier when its settlesNux flag
    * is true and an audience was resolved.
    */
   public volatile boolean settlesNux;
   /**
    * Hidden list from the last successful recordHiddenFriends write; while it is null, friendsFrom
    * falls back to the fetched friends-except option.
    */
   public volatile Set hiddenFromFriends;
   public volatile Boolean cachedFlag;
   public volatile Set cachedSet;

   /**
    * Returns the recorded hidden set when there is one, otherwise a copy of includedIds from the
    * model's friends-except option. It gives null when no such option exists, or when includedIds
    * is empty but excludedIds is not: included [] with excluded [a] gives null, while included []
    * with excluded [] gives an empty copy.
    */
   private final Set friendsFrom(ListModel3 model) {
      Set hidden = hiddenFromFriends;
      if (hidden == null) {
         ListItem4 option = AudiencePrivacyMapper.findFriendsExceptOption(model.items);
         if (option != null) {
            List included = option.includedIds;
            if (!included.isEmpty() || option.excludedIds.isEmpty()) {
               return ListUtils.copyList(included);
            }
         }
         hidden = null;
      }
      return hidden;
   }

   // Awaits the pending audience fetch; starts a new one when none is pending or the last one came back empty.
   public static final Object loadModel(PerStoryGlobalAudiences audiences, Continuation continuation) {
      ShareWithContinuation frame;
      int flags;
      // A frame with the top bit set is being resumed and is reused.
      if (continuation instanceof ShareWithContinuation
            && (frame = (ShareWithContinuation) continuation).typeTag == 3
            && ((flags = frame.flags) & Integer.MIN_VALUE) != 0) {
         // Clearing the top bit leaves the plain resume state, 0, 1 or 2, in flags.
         frame.flags = flags - Integer.MIN_VALUE;
      } else {
         // A fresh frame starts at state 0 and records the caller's continuation for the final
         // resume.
         frame = ShareWithContinuation.create(audiences, continuation, 3);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.flags;
      Object previous;
      check: {
         // State 1 resumes after awaiting the fetch that was installed on entry and restores it as
         // previous; state 2 resumes after awaiting a replacement fetch and returns its result
         // without looking at it.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw CoroutineUtils.unknownState();
               }
               ResultUnwrapper2.throwIfFailure(result);
               return result;
            }
            previous = frame.spilledValue;
            ResultUnwrapper2.throwIfFailure(result);
         } else {
            ResultUnwrapper2.throwIfFailure(result);
            BrowserLaunchResult current = audiences.fetcher;
            previous = current;
            if (previous == null) {
               break check;
            }
            // Spilled so that, after resuming, the locked block can tell whether the fetch it
            // awaited is still the installed one.
            frame.spilledValue = previous;
            frame.flags = 1;
            result = current.await(frame);
            if (result == suspended) {
               return suspended;
            }
         }
         ListModel3 model = (ListModel3) result;
         // A null model or one with no items falls through to the refetch below instead of being
         // returned.
         if (model != null && !model.items.isEmpty()) {
            return model;
         }
      }
      BrowserLaunchResult pending;
      // Comparing against previous means callers that all saw the same empty result start a single
      // fetch: the first one replaces fetcher, and the rest find a different instance there and
      // await it.
      synchronized (audiences) {
         pending = audiences.fetcher;
         if (pending == null || pending == previous) {
            // The new awaiter is handed to the fetch callback built by DispatchLambda7 and is
            // installed in fetcher before the lock is released.
            pending = new BooleanSettingAwaiter(null);
            ((StoryPrivacyFetcher) ServiceLocator7.get(audiences.serviceLocator))
                  .fetchAudiences(audiences.userSession, DispatchLambda7.create(audiences, pending, 135));
            audiences.fetcher = pending;
         }
      }
      // The replacement's result is returned as it is, even if null or empty, so each call retries
      // the fetch at most once.
      ShareWithContinuation.resetState(frame, 2);
      result = pending.await(frame);
      if (result == suspended) {
         return suspended;
      }
      return result;
   }

   /**
    * Returns the AudienceType of the first item in cachedModel whose isSelected is true, or null
    * when there is no model, no item list or no selected item.
    */
   public final AudienceType getSelectedType() {
      ListModel3 model = cachedModel;
      if (model != null) {
         List items = model.items;
         if (items != null) {
            Iterator iterator = items.iterator();
            Object item;
            do {
               if (!iterator.hasNext()) {
                  item = null;
                  break;
               }
               item = iterator.next();
            } while (!((ListItem4) item).isSelected);
            ListItem4 selected = (ListItem4) item;
            if (selected != null) {
               return AudiencePrivacyMapper.toAudienceType(selected);
            }
            return null;
         }
      }
      return null;
   }

   /**
    * Resolves to false at once when no fetch has been started, and does not start one; otherwise
    * it awaits the installed fetch and yields true only when its model has a non-empty item list.
    */
   public final Object hasOptions(Continuation continuation) {
      AudienceSelectionContinuation frame;
      int label;
      if (continuation instanceof AudienceSelectionContinuation
            && (frame = (AudienceSelectionContinuation) continuation).typeTag == 5
            && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new AudienceSelectionContinuation(this, continuation, 5);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      boolean found = false;
      if (state != 0) {
         if (state != 1) {
            throw CoroutineUtils.unknownState();
         }
         ResultUnwrapper2.throwIfFailure(result);
      } else {
         ResultUnwrapper2.throwIfFailure(result);
         BrowserLaunchResult current = fetcher;
         if (current == null) {
            return found;
         }
         frame.label = 1;
         result = current.await(frame);
         if (result == suspended) {
            return suspended;
         }
      }
      ListModel3 model = (ListModel3) result;
      if (model != null) {
         List items = model.items;
         if (items != null && DrawableFactory.isNotEmpty(items)) {
            found = true;
         }
      }
      return found;
   }

   /**
    * Awaits loadModel and hands the model to friendsFrom, so it resolves to the recorded hidden
    * set, the option's included ids, or null.
    */
   public final Object fetchFriends(Continuation continuation) {
      ShareWithContinuation frame;
      int flags;
      if (continuation instanceof ShareWithContinuation
            && (frame = (ShareWithContinuation) continuation).typeTag == 2
            && ((flags = frame.flags) & Integer.MIN_VALUE) != 0) {
         frame.flags = flags - Integer.MIN_VALUE;
      } else {
         frame = ShareWithContinuation.create(this, continuation, 2);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.flags;
      PerStoryGlobalAudiences audiences;
      if (state != 0) {
         if (state != 1) {
            throw CoroutineUtils.unknownState();
         }
         audiences = (PerStoryGlobalAudiences) frame.spilledValue;
         ResultUnwrapper2.throwIfFailure(result);
      } else {
         ResultUnwrapper2.throwIfFailure(result);
         frame.spilledValue = this;
         frame.flags = 1;
         result = loadModel(this, frame);
         if (result == suspended) {
            return suspended;
         }
         audiences = this;
      }
      return audiences.friendsFrom((ListModel3) result);
   }

   /**
    * Writes hidden as the selection of the model's friends-except option and resolves to true only
    * when that write succeeds, after which hidden becomes hiddenFromFriends. It resolves to false
    * without writing when the option or its recordId is missing, and to false when the write's
    * result is not a success.
    */
   public final Object recordHiddenFriends(Set hidden, Continuation continuation) {
      SuspendContinuationBatch frame;
      int label;
      if (continuation instanceof SuspendContinuationBatch
            && (frame = (SuspendContinuationBatch) continuation).typeTag == 6
            && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new SuspendContinuationBatch(this, continuation, 6);
      }
      Object result = frame.resultValue;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      boolean recorded = true;
      write: {
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw CoroutineUtils.unknownState();
               }
               // State 2 resumes with the write's result and skips straight to the success check.
               hidden = (Set) frame.spillValue1;
               ResultUnwrapper2.throwIfFailure(result);
               break write;
            }
            hidden = (Set) frame.spillValue1;
            ResultUnwrapper2.throwIfFailure(result);
         } else {
            ResultUnwrapper2.throwIfFailure(result);
            AudiencePrivacyMapper mapper = AudiencePrivacyMapper.INSTANCE;
            // Spilled because loadModel can suspend, and the set is still needed for the write.
            frame.spillValue1 = hidden;
            frame.spillValue2 = mapper;
            frame.label = 1;
            result = loadModel(this, frame);
            if (result == suspended) {
               return suspended;
            }
         }
         ListItem4 option = AudiencePrivacyMapper.findFriendsExceptOption(((ListModel3) result).items);
         String recordId;
         if (option == null || (recordId = option.recordId) == null) {
            Logger4.warn("PerStoryGlobalAudiences", "No Friends except option to record the hidden list on");
            recorded = false;
            return recorded;
         }
         BooleanSettingAwaiter written = new BooleanSettingAwaiter(null);
         ServiceLocator7.ensureOpen(serviceLocator);
         StoryPrivacyFetcher.recordSelection(userSession, recordId, ListUtils.toList(hidden),
               InboxActionLambda.forCase(written, 85));
         // Only hidden is needed after the write, so the other slots are cleared before suspending
         // again.
         frame.spillValue1 = hidden;
         frame.spillValue2 = null;
         frame.spillValue3 = null;
         frame.label = 2;
         result = written.await(frame);
         if (result == suspended) {
            return suspended;
         }
      }
      // hiddenFromFriends changes only on success, so a failed write leaves friendsFrom returning
      // what it returned before.
      if (CollectionFactory.isSuccess(result)) {
         hiddenFromFriends = hidden;
      } else {
         recorded = false;
      }
      return recorded;
   }

   /**
    * Awaits loadModel and maps the requested type and optional custom member list to a matching
    * ListItem4 from the model, or to null when nothing fits.
    */
   public final Object resolveAudience(AudienceType type, List customList, Continuation continuation) {
      List members = customList;
      AudienceType requested = type;
      FeatureSuspendContinuation frame;
      int label;
      if (continuation instanceof FeatureSuspendContinuation
            && (frame = (FeatureSuspendContinuation) continuation).caseId == 9
            && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = FeatureSuspendContinuation.create(this, continuation, 9);
      }
      Object result = frame.resultValue;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      if (state != 0) {
         if (state != 1) {
            throw CoroutineUtils.unknownState();
         }
         members = (List) frame.spillValue2;
         requested = (AudienceType) frame.spillValue1;
         ResultUnwrapper2.throwIfFailure(result);
      } else {
         ResultUnwrapper2.throwIfFailure(result);
         frame.spillValue1 = type;
         frame.spillValue2 = customList;
         frame.label = 1;
         result = loadModel(this, frame);
         if (result == suspended) {
            return suspended;
         }
      }
      ListModel3 model = (ListModel3) result;
      Set hidden;
      // For FRIENDS, a hidden set is used once one has been recorded or the model has a
      // friends-except option; if friendsFrom then gives null, nothing is resolved. Every other
      // case uses an empty set.
      if (requested == AudienceType.FRIENDS
            && (hiddenFromFriends != null || AudiencePrivacyMapper.findFriendsExceptOption(model.items) != null)) {
         hidden = friendsFrom(model);
         if (hidden == null) {
            return null;
         }
      } else {
         hidden = EmptySet.INSTANCE;
      }
      List items = model.items;
      // When checkArgs returns true, ordinal 1 picks the everyone entry and ordinal 0 reaches
      // unknownCase; when it returns false, ordinal 0 picks it and ordinal 1 falls through to
      // null.
      int everyoneOrdinal = ArgChecker.checkArgs(1, requested, items) ? 1 : 0;
      int ordinal = requested.ordinal();
      if (ordinal != everyoneOrdinal) {
         if (ordinal != 2) {
            // Takes the first story_custom entry; a missing or placeholder entry gives null, a
            // non-empty members list goes into a copy of the entry, and null or empty members
            // return the entry unchanged.
            if (ordinal == 3) {
               Iterator iterator = items.iterator();
               Object item;
               do {
                  if (!iterator.hasNext()) {
                     item = null;
                     break;
                  }
                  item = iterator.next();
               } while (!"story_custom".equals(((ListItem4) item).typeKey));
               ListItem4 custom = (ListItem4) item;
               if (custom != null && !custom.isPlaceholder()) {
                  if (members != null && !members.isEmpty()) {
                     return new ListItem4(custom.displayName, custom.title, custom.typeKey, custom.description,
                           custom.key, custom.summary, custom.iconUrl, custom.subtitle, custom.recordId, members,
                           EmptyList.INSTANCE, members, custom.includedIds, custom.recipientIds, custom.isSelected,
                           custom.isDefault);
                  }
                  return custom;
               }
               return null;
            }
            // Ordinals 4 and 1 that reach this point resolve to null; any other ordinal throws.
            if (ordinal != 4 && ordinal != 1) {
               throw CoroutineUtils.unknownCase();
            }
         } else if (hidden.isEmpty()) {
            for (Object item : items) {
               if ("friends".equals(((ListItem4) item).typeKey)) {
                  return item;
               }
            }
         } else {
            // A non-empty hidden set rebuilds the friends-except option with those ids, as a list,
            // in two of its id-list slots; without the option the result is null.
            ListItem4 option = AudiencePrivacyMapper.findFriendsExceptOption(items);
            if (option != null) {
               List hiddenList = ListUtils.toList(hidden);
               return new ListItem4(option.displayName, option.title, option.typeKey, option.description,
                     option.key, option.summary, option.iconUrl, option.subtitle, option.recordId, option.friendIds,
                     hiddenList, option.mutedIds, hiddenList, option.recipientIds, option.isSelected,
                     option.isDefault);
            }
         }
      } else {
         for (Object item : items) {
            if ("everyone".equals(((ListItem4) item).typeKey)) {
               return item;
            }
         }
      }
      return null;
   }
}
