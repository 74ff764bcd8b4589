/*
 * A coroutine body that starts recap story creation. It captures the fragment, user session,
 * selected archives, recap type, title, trace session, flow id and attempt id, and on its first
 * run passes them with the launcher singleton to createRecapStory. create copies the captured
 * values into a fresh instance for each start. invoke builds that instance and runs it from label
 * 0. invokeSuspend either returns the outcome directly or suspends, and when resumed at label 1 it
 * returns the resumed value.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import kotlin.jvm.functions.Function2;
import app.messaging.CoroutineUtils;
import app.messaging.RecapType;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TraceSession;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MsgrQuicksnapRecapStoryLauncher$launchStoryCreationWithRecap$outcome$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final Fragment $fragment;
   public final FbUserSession $fbUserSession;
   public final List $selectedArchives;
   public final RecapType $recapType;
   public final String $titleText;
   public final TraceSession $memoryLogger;
   public final long $flowId;
   public final String $attemptId;

   /**
    * The parameter order differs from the field order, so create must pass the values in this
    * order and not in field order.
    */
   public MsgrQuicksnapRecapStoryLauncher$launchStoryCreationWithRecap$outcome$1(Fragment fragment,
         FbUserSession fbUserSession, RecapType recapType, TraceSession memoryLogger, String titleText,
         String attemptId, List selectedArchives, Continuation completion, long flowId) {
      // The arity of 2 matches Function2, which takes a scope and a completion.
      super(2, completion);
      $fragment = fragment;
      $fbUserSession = fbUserSession;
      $selectedArchives = selectedArchives;
      $recapType = recapType;
      $titleText = titleText;
      $memoryLogger = memoryLogger;
      $flowId = flowId;
      $attemptId = attemptId;
   }

   /**
    * Each start gets its own instance with label 0, so a used instance's label never carries into
    * a new run.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      Fragment fragment = $fragment;
      FbUserSession fbUserSession = $fbUserSession;
      List selectedArchives = $selectedArchives;
      RecapType recapType = $recapType;
      String titleText = $titleText;
      TraceSession memoryLogger = $memoryLogger;
      long flowId = $flowId;
      String attemptId = $attemptId;
      return new MsgrQuicksnapRecapStoryLauncher$launchStoryCreationWithRecap$outcome$1(fragment, fbUserSession,
            recapType, memoryLogger, titleText, attemptId, selectedArchives, completion, flowId);
   }

   /**
    * The scope and completion go to CoroutineUtils.createLambda, and the instance it returns runs
    * from its current label with Unit as the first result.
    */
   @Override
   public Object invoke(Object scope, Object completion) {
      return ((MsgrQuicksnapRecapStoryLauncher$launchStoryCreationWithRecap$outcome$1) CoroutineUtils.createLambda(completion, scope, this))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Label 1 means createRecapStory suspended earlier. The resumed value is then its outcome,
      // returned after rethrowing any failure, and any other nonzero label is an illegal state.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalState();
         }
         ResultKt.throwOnFailure(result);
         return result;
      }
      ResultKt.throwOnFailure(result);
      MsgrQuicksnapRecapStoryLauncher launcher = MsgrQuicksnapRecapStoryLauncher.INSTANCE;
      Fragment fragment = $fragment;
      FbUserSession fbUserSession = $fbUserSession;
      List selectedArchives = $selectedArchives;
      RecapType recapType = $recapType;
      String titleText = $titleText;
      TraceSession memoryLogger = $memoryLogger;
      long flowId = $flowId;
      String attemptId = $attemptId;
      // The label is set before the call, so a suspension inside createRecapStory resumes at label
      // 1 instead of starting the call again.
      this.label = 1;
      Enum outcome = MsgrQuicksnapRecapStoryLauncher.createRecapStory(fragment, fbUserSession, launcher, recapType,
            memoryLogger, titleText, attemptId, selectedArchives, this, flowId);
      // createRecapStory returns either its Enum outcome or the suspension marker, which is passed
      // up to the caller unchanged.
      if (outcome == suspended) {
         return suspended;
      }
      return outcome;
   }
}
