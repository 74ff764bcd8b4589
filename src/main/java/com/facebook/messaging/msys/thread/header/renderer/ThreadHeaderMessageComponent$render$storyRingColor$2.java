/*
 * A two-argument suspend lambda that takes a flow collector and a continuation and may emit one
 * story ring color into that flow. When the captured syncStoryRingColor is zero, it asks
 * MessengerStoryRingHelper to resolve the color from the header component's session, thread key
 * and color scheme and emits the result. Otherwise it emits nothing and completes. The label field
 * drives a two-state machine, so a suspended call can resume at the point where it emits.
 */
package com.facebook.messaging.msys.thread.header.renderer;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.ComponentContext3;
import app.messaging.CoroutineUtils;
import app.messaging.FlowCollector5;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadHeaderComponent;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.header.storyring.MessengerStoryRingHelper;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;

public final class ThreadHeaderMessageComponent$render$storyRingColor$2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the collector passed to create until the helper call begins; it is cleared before that
    * call so the lambda does not keep the reference.
    */
   public Object collector;
   /**
    * Keeps the collector across a suspension so the label-1 branch can emit into the same flow
    * after it resumes.
    */
   public Object suspendedCollector;
   /**
    * 0 means not started and 1 means waiting on resolveStoryRingColor; any other value is rejected
    * by invokeSuspend.
    */
   public int label;
   /**
    * A nonzero value makes invokeSuspend finish without calling the helper or emitting anything.
    */
   public final int syncStoryRingColor;
   public final ComponentContext3 componentContext;
   public final ThreadHeaderComponent threadHeaderComponent;
   public final String contactStoryRing;
   public final String resolvedUserId;

   public ThreadHeaderMessageComponent$render$storyRingColor$2(ComponentContext3 componentContext, ThreadHeaderComponent threadHeaderComponent, String contactStoryRing, String resolvedUserId, Continuation completion, int syncStoryRingColor) {
      super(2, completion);
      this.syncStoryRingColor = syncStoryRingColor;
      this.componentContext = componentContext;
      this.threadHeaderComponent = threadHeaderComponent;
      this.contactStoryRing = contactStoryRing;
      this.resolvedUserId = resolvedUserId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int syncColor = this.syncStoryRingColor;
      ComponentContext3 context = this.componentContext;
      ThreadHeaderComponent component = this.threadHeaderComponent;
      String storyRing = this.contactStoryRing;
      String userId = this.resolvedUserId;
      // Each collection builds a fresh instance with the same captured values, so label and the
      // collector slots are never shared between runs.
      ThreadHeaderMessageComponent$render$storyRingColor$2 lambda = new ThreadHeaderMessageComponent$render$storyRingColor$2(context, component, storyRing, userId, completion, syncColor);
      lambda.collector = value;
      return lambda;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // invoke is create followed by invokeSuspend with Unit, which is the usual way a Kotlin
      // suspend lambda is entered.
      Object created = this.create(p1, (Continuation)p2);
      return ((ThreadHeaderMessageComponent$render$storyRingColor$2)created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      FlowCollector5 flowCollector = (FlowCollector5)this.collector;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultUnwrapper2.throwOnFailure($result);
            // For example, syncStoryRingColor = 5 breaks straight to the Unit return, and the flow
            // receives no value.
            if (this.syncStoryRingColor != 0) {
               break;
            }

            MessengerStoryRingHelper helper = (MessengerStoryRingHelper)ThreadHeaderComponent.mediaExperiment.provider.get();
            Context context = this.componentContext.baseContext.androidContext;
            FbUserSession userSession = this.threadHeaderComponent.userSession;
            String storyRing = this.contactStoryRing;
            ThreadKey threadKey = this.threadHeaderComponent.threadKey;
            MigColorScheme colorScheme = this.threadHeaderComponent.colorScheme;
            String userId = this.resolvedUserId;
            // The state is moved and label is set to 1 before the call, so a resume from a
            // suspension enters case 1 and not case 0.
            this.collector = null;
            this.suspendedCollector = flowCollector;
            this.label = 1;
            $result = helper.resolveStoryRingColor(context, userSession, threadKey, colorScheme, storyRing, userId, this);
            // When the helper suspends, the marker is returned upward, and invokeSuspend runs
            // again later with label 1 and the helper's result.
            if ($result == suspended) {
               return suspended;
            }

            // A synchronous result is emitted here at once, and the label-1 branch is skipped.
            flowCollector.emit($result);
            break;
         case 1:
            flowCollector = (FlowCollector5)this.suspendedCollector;
            ResultUnwrapper2.throwOnFailure($result);
            flowCollector.emit($result);
            break;
         default:
            // Any other label means the lambda was resumed after it had already finished.
            throw CoroutineUtils.createIllegalStateException();
      }

      return Unit.INSTANCE;
   }
}
