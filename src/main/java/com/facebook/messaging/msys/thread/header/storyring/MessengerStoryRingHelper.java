/*
 * Resolves the story ring color for a one-to-one thread header and opens the thread-toolbar story
 * ring. resolveStoryRingColor is a suspend function written as a state machine over
 * StoryRingContinuation. In state 0 it checks the thread and resolves the user id, then awaits a
 * summary fetch that returns MontageBucketInfo. In state 1 it reads the owner id from the first
 * card and awaits a second fetch for that owner. State 2 resumes after that second fetch. Once the
 * fetches are done, a set of config gates decides whether a rendered surface supplies the color.
 * showThreadToolbarStoryRing repeats the same thread and user checks synchronously and shows the
 * ring on the toolbar.
 */
package com.facebook.messaging.msys.thread.header.storyring;

import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.ListUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.MontageBucketStore;
import app.messaging.MontagePreviewHelper;
import app.messaging.ProviderFactory;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.StoryRingContinuation;
import app.messaging.StoryRingEnvironment;
import app.messaging.StoryRingRenderer;
import app.messaging.StoryRingRequestBuilder;
import app.messaging.StoryRingRequestFactory;
import app.messaging.StoryRingSurface;
import app.messaging.ThreadSummaryStore;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

public final class MessengerStoryRingHelper {
   public MessengerStoryRingHelper() {
   }

   public Object resolveStoryRingColor(Context context, FbUserSession userSession, ThreadKey threadKey, MigColorScheme colorScheme, String highestPriorityStoryRing, String resolvedUserId, Continuation cont) {
      Context currentContext = context;
      FbUserSession currentSession = userSession;
      MigColorScheme currentScheme = colorScheme;
      Object storyRing = highestPriorityStoryRing;
      String userId = resolvedUserId;
      StoryRingContinuation continuation;
      reuse: {
         if (cont instanceof StoryRingContinuation) {
            continuation = (StoryRingContinuation)cont;
            int label = continuation.label;
            // A set sign bit marks a resumed call that can reuse this continuation
            if ((label & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears the sign bit and restores the state to
               // resume at; for example, 0x80000002 becomes 2.
               continuation.label = label - Integer.MIN_VALUE;
               break reuse;
            }
         }

         // A first call wraps the caller's continuation in a new one whose label starts at 0.
         continuation = new StoryRingContinuation(this, cont);
      }

      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      int color;
      done: {
         MontageBucketInfo bucketInfo;
         resolved: {
            ThreadSummaryStore summaryStore;
            if (label == 0) {
               if (result instanceof Result.Failure) {
                  ResultUnwrapper2.throwOnFailure(result);
               }

               // Only one-to-one-like threads get a ring color, so a null key or any other thread
               // returns 0 at once, without suspending.
               if (threadKey == null || !threadKey.isOneToOneLike()) {
                  color = 0;
                  break done;
               }

               // When no user id is passed, the thread key's string form is used, and the value
               // "-1" also ends with color 0.
               if (resolvedUserId == null) {
                  userId = ThreadViewHelper.threadKeyToString(threadKey);
               }

               if (userId.equals("-1")) {
                  color = 0;
                  break done;
               }

               summaryStore = (ThreadSummaryStore)ServiceLocator4.getInstance(userSession, 65624);
               ListenableFuture summaryFuture = summaryStore.fetchSummary(userId);
               // The locals are saved into continuation slots before the await so the label-1
               // branch can restore them, and unused slots are nulled so they drop their
               // references.
               continuation.L$0 = context;
               continuation.L$1 = userSession;
               continuation.L$2 = highestPriorityStoryRing;
               continuation.L$3 = null;
               continuation.L$4 = colorScheme;
               continuation.L$5 = null;
               continuation.L$6 = null;
               continuation.L$7 = summaryStore;
               continuation.label = 1;
               result = RequestExecutor.await(summaryFuture, continuation);
               if (result == suspended) {
                  return suspended;
               }
            } else {
               // Only labels 1 and 2 are valid resume points here, and anything else throws.
               if (label != 1) {
                  if (label != 2) {
                     throw CoroutineUtils.createIllegalStateException();
                  }

                  // Label 2 resumes after the owner fetch: it restores the bucket info from L$8
                  // and jumps to the config check with color still 0.
                  bucketInfo = (MontageBucketInfo)continuation.L$8;
                  currentScheme = (MigColorScheme)continuation.L$4;
                  storyRing = continuation.L$2;
                  currentSession = (FbUserSession)continuation.L$1;
                  currentContext = (Context)continuation.L$0;
                  ResultUnwrapper2.throwOnFailure(result);
                  color = 0;
                  break resolved;
               }

               summaryStore = (ThreadSummaryStore)continuation.L$7;
               currentScheme = (MigColorScheme)continuation.L$4;
               storyRing = continuation.L$2;
               currentSession = (FbUserSession)continuation.L$1;
               currentContext = (Context)continuation.L$0;
               ResultUnwrapper2.throwOnFailure(result);
            }

            bucketInfo = (MontageBucketInfo)result;
            ImmutableList cards;
            MontageCard firstCard;
            MontageUser user;
            UserKey userKey;
            String id;
            long ownerId;
            // The chain goes from bucket info to the first card, its owner, the owner's user key
            // and id, and any null stops it. Long.parseLong throws NumberFormatException on an id
            // that is not numeric, and an id of -1 skips the second fetch.
            if (bucketInfo != null && (cards = bucketInfo.cards) != null && (firstCard = (MontageCard)ListUtils.getFirst(cards)) != null
                  && (user = firstCard.owner) != null && (userKey = user.userKey) != null && (id = userKey.id) != null
                  && (ownerId = Long.parseLong(id)) != -1L) {
               Long boxedOwnerId = new Long(ownerId);
               color = 0;
               // The second fetch is only awaited, and its result is never read; the code goes on
               // with the bucket info it already has.
               ListenableFuture summariesFuture = summaryStore.fetchSummaries(ImmutableList.of(boxedOwnerId));
               continuation.L$0 = currentContext;
               continuation.L$1 = currentSession;
               continuation.L$2 = storyRing;
               continuation.L$3 = null;
               continuation.L$4 = currentScheme;
               continuation.L$5 = null;
               continuation.L$6 = null;
               continuation.L$7 = null;
               // The bucket info is kept in L$8, and the owner id in J$0, so the label-2 branch
               // can restore them.
               continuation.L$8 = bucketInfo;
               continuation.J$0 = ownerId;
               continuation.label = 2;
               if (RequestExecutor.await(summariesFuture, continuation) == suspended) {
                  return suspended;
               }
            } else {
               // Without a usable owner id there is no second fetch, but the config check below
               // still runs.
               color = 0;
            }
         }

         // A color is computed only when there is bucket info or a story ring string and all three
         // config gates pass; the middle gate needs its string value to equal "people".
         if ((bucketInfo != null || storyRing != null)
               && CoroutineUtils.getBooleanConfig(ProviderFactory.getConfigProvider(currentSession, 0), 72341160665358084L)
               && RuntimeHelpers.getStringConfig(MobileConfigProvider.getMobileConfig(), 72904110618837351L).equals("people")
               && CoroutineUtils.getBooleanConfig(MobileConfigProvider.getMobileConfig(), 72342784161427397L)) {
            StoryRingRenderer renderer = (StoryRingRenderer)ServiceLocator6.getInstance(115061);
            MontagePreviewHelper previewHelper = (MontagePreviewHelper)ResultWrapper.getService(currentContext, 1, 115062);
            StoryRingEnvironment environment = (StoryRingEnvironment)ServiceLocator4.getInstance(currentSession, 147597);
            Preconditions2.checkNotNullAt(previewHelper, 0);
            Preconditions2.checkNotNullAt(environment, 1);
            Preconditions2.checkNotNull(currentScheme);
            // The rendered surface resolves the color against the saved scheme; when any gate
            // fails, color stays 0.
            color = renderer.createSurface(currentSession, environment, bucketInfo, previewHelper).resolveColor(currentScheme);
         }
      }

      // The result is boxed because a suspend function returns Object, and 0 means no ring color
      // was computed.
      return new Integer(color);
   }

   /**
    * Does nothing when the thread key is null or not one-to-one, when fragmentManager is null,
    * when the resolved id is "-1", or when no bucket info exists.
    */
   public void showThreadToolbarStoryRing(Context context, FragmentManager fragmentManager, FbUserSession userSession, ThreadKey threadKey, String resolvedUserId) {
      Preconditions2.checkContextNotNull(context);
      Preconditions2.checkSessionNotNull(userSession);
      if (threadKey != null && threadKey.isOneToOneLike() && fragmentManager != null) {
         if (resolvedUserId == null) {
            resolvedUserId = ThreadViewHelper.threadKeyToString(threadKey);
         }

         if (!resolvedUserId.equals("-1")) {
            MontageBucketInfo bucketInfo = ((MontageBucketStore)ServiceLocator4.getInstance(userSession, 65624)).getBucketInfo(resolvedUserId);
            if (bucketInfo != null) {
               StoryRingRequestBuilder request = ((StoryRingRequestFactory)ServiceLocator5.getInstance(114772)).create(context, userSession, StoryRingSurface.THREAD_TOOLBAR);
               // The request targets the bucket's id as a single-element list, not the resolved
               // user id.
               request.userIds = Collections.singletonList(String.valueOf(bucketInfo.bucketId));
               request.threadKey = threadKey;
               request.show(fragmentManager);
            }
         }
      }
   }

   public MessengerStoryRingHelper(int i) {
   }
}
