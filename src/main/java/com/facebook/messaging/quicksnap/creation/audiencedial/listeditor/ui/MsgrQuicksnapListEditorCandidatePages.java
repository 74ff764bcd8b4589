/*
 * Holds the list editor's candidate paging state in two DefaultFlow holders and resolves it
 * through coroutines. resolvePages runs a task on the foreground dispatcher, stores the first half
 * of the returned pair in pagesState and returns the second half. loadFiltered then passes the
 * current pagesState value and a list to another task, so it yields an empty list until
 * resolvePages has stored something. resolveCachedValues prefers resolvedPages and falls back to
 * the repository's cached values, first calling localFetcher when no cache exists and pagesState
 * holds a local data source. Each method launches at label 0 and handles its result at label 1,
 * using its own continuation variant.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui;

import messaging.CandidateLoader;
import messaging.CandidateSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineTask4;
import app.messaging.CoroutineUtils;
import messaging.DefaultFlow;
import app.messaging.DispatcherKind;
import app.messaging.Dispatchers;
import kotlin.collections.EmptyList;
import app.messaging.FriendsFeedDispatchContinuation;
import app.messaging.MessagingSuspendTask3;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.ShareWithContinuation;
import messaging.SuspendLoader;
import app.messaging.TitledValues;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest;

import java.util.List;
import java.util.Set;

public final class MsgrQuicksnapListEditorCandidatePages {
   /**
    * Resolved through ServiceLocator7.get and cast to the candidate repository in
    * resolveCachedValues.
    */
   public ServiceLocator7 candidateRepository;
   public MsgrQuicksnapListEditorRequest filterCandidates;
   public String pageKey;
   public Set selectedIds;
   public CandidateLoader localFetcher;
   /**
    * Written by resolvePages and read by loadFiltered and resolveCachedValues, which is why
    * resolvePages must run first for those two to see pages.
    */
   public DefaultFlow pagesState;
   /**
    * Read but never written in this class; it takes priority over the repository cache in
    * resolveCachedValues.
    */
   public DefaultFlow resolvedPages;
   public CandidateSource primarySource;
   public CandidateSource secondarySource;
   public boolean hasLoaded;

   public final Object resolvePages(List list, Continuation continuation) {
      ShareWithContinuation state;
      int pendingLabel;
      // Reuse the continuation when resuming this state machine, otherwise start a new one
      if (continuation instanceof ShareWithContinuation && (state = (ShareWithContinuation)continuation).variant == 19 && ((pendingLabel = state.label) & 0x80000000) != 0) {
         state.label = pendingLabel - Integer.MIN_VALUE;
      } else {
         // Variant 19 keeps this method's continuation apart from variant 18, which
         // resolveCachedValues uses on the same continuation type.
         state = ShareWithContinuation.create(this, continuation, 19);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }

         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         CoroutineContext context = Dispatchers.dispatcherFor(DispatcherKind.FOREGROUND);
         CoroutineTask4 task = new CoroutineTask4(this, list, null, 11);
         state.spilledValue = null;
         // The label is set before launching, so a resumed call skips the launch and goes straight
         // to reading the result.
         state.label = 1;
         result = CoroutineLauncher2.launch(state, context, task);
         if (result == suspended) {
            return suspended;
         }
      }

      // On both the direct and the resumed path the task's result is a Pair2.
      Pair2 pair = (Pair2)result;
      Object first = pair.first;
      Object second = pair.second;
      // First is published before second is returned, so any loadFiltered that runs afterwards
      // sees the new pages.
      this.pagesState.setValue(first);
      return second;
   }

   public final Object loadFiltered(List list, Continuation continuation) {
      FriendsFeedDispatchContinuation state;
      int pendingLabel;
      // Reuse the continuation when resuming this state machine, otherwise start a new one
      if (continuation instanceof FriendsFeedDispatchContinuation && (state = (FriendsFeedDispatchContinuation)continuation).kind == 3 && ((pendingLabel = state.stateBits) & 0x80000000) != 0) {
         state.stateBits = pendingLabel - Integer.MIN_VALUE;
      } else {
         state = new FriendsFeedDispatchContinuation(this, continuation, 3);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.stateBits;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }

         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         Object value = this.pagesState.getValue();
         // With no pages stored yet, the method returns an empty list without launching anything.
         if (value == null) {
            Object empty = EmptyList.INSTANCE;
            return empty;
         }

         CoroutineContext context = Dispatchers.dispatcherFor(DispatcherKind.FOREGROUND);
         MessagingSuspendTask3 task = new MessagingSuspendTask3(value, list, null, 34);
         state.savedIndex = 0;
         state.stateBits = 1;
         result = CoroutineLauncher2.launch(state, context, task);
         if (result == suspended) {
            return suspended;
         }
      }

      // A null task result becomes EmptyList, so callers never receive null from this method.
      if (result != null) {
         return result;
      }
      result = EmptyList.INSTANCE;
      return result;
   }

   public final Object resolveCachedValues(Continuation continuation) {
      ShareWithContinuation state;
      int pendingLabel;
      // Reuse the continuation when resuming this state machine, otherwise start a new one
      if (continuation instanceof ShareWithContinuation && (state = (ShareWithContinuation)continuation).variant == 18 && ((pendingLabel = state.label) & 0x80000000) != 0) {
         state.label = pendingLabel - Integer.MIN_VALUE;
      } else {
         state = ShareWithContinuation.create(this, continuation, 18);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      TitledValues cached;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }

         // On resume, cached is restored from spilledValue; on this path it is always null,
         // because the load only runs when the cache was missing.
         cached = (TitledValues)state.spilledValue;
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         cached = ((MsgrQuicksnapListEditorCandidateRepository)ServiceLocator7.get(this.candidateRepository)).cachedValues;
         // The local fetch runs only when the repository holds no cached values and the stored
         // pages come from the local data source.
         if (cached == null && this.pagesState.getValue() instanceof MsgrQuicksnapListEditorCandidateLocalDataSource) {
            SuspendLoader loader = this.localFetcher;
            state.spilledValue = cached;
            state.label = 1;
            // A non-suspended return value from load is ignored and execution falls through to the
            // lookup below.
            if (loader.load(state) == suspended) {
               return suspended;
            }
         }
      }

      // Lookup order: resolvedPages if set, otherwise cached.values if present, otherwise
      // EmptyList; for example, with resolvedPages null and cached.values set, that cached list is
      // returned.
      Object value = this.resolvedPages.getValue();
      if (value == null) {
         if (cached != null) {
            value = cached.values;
            if (value != null) {
               return value;
            }
         }

         return EmptyList.INSTANCE;
      }
      return value;
   }
}
