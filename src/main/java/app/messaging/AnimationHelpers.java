/*
 * Builds a remembered swipe-gesture state that drives a pulsing color animation, and attaches it
 * to a modifier. createAnimation reads the composer's remembered slots in a fixed order: default
 * callback, color list, progress, effect, then state. Adding or reordering any rememberedValue
 * call therefore shifts every later slot. The progress value created here is shared by the
 * launched effect and the right-swipe lambda. collectWith then combines the returned state with a
 * binder on a modifier.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.graphics.ColorKt;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class AnimationHelpers {
   /**
    * Rejects null arguments first, then adds a cached draw step driven by binder to modifier and
    * chains callbacks that share both binder and state.
    */
   public static final Modifier collectWith(Modifier modifier, FrameBinder binder, SwipeGestureState2 state) {
      NullChecks.checkAllNotNull(modifier, state, binder);
      return ModifierChains.chain(modifier.then(ModifierFactories.drawWithCache(Modifier.Companion, binder)), new ComposeCallbacks(binder, state));
   }

   /**
    * Bit 0x20 of defaultsMask makes startY fall back to 0. Bit 0x80 replaces onFinished with a
    * remembered default callback, which is created once and reused afterwards.
    */
   public static final SwipeGestureState2 createAnimation(Composer2 composer, Function0 onFinished, float startY, int defaultsMask, long color, long backgroundColor) {
      Function0 onSwipeLeft = onFinished;
      // The alphas rise to full strength and fall back symmetrically, giving seven color steps for
      // one pulse.
      List alphaSteps = CollectionsKt.listOf(new Float[]{0.3F, 0.6F, 0.9F, 1.0F, 0.9F, 0.6F, 0.3F});
      if ((defaultsMask & 0x20) != 0) {
         startY = 0.0F;
      }

      if ((defaultsMask & 0x80) != 0) {
         ComposerImpl2 defaultsComposer = (ComposerImpl2) composer;
         Object defaultCallback = ComposerImpl2.rememberedValue(defaultsComposer);
         if (defaultCallback == ComposerEmpty.INSTANCE) {
            defaultCallback = new ComponentQuery(137);
            ComposerImpl2.updateRememberedValue(defaultsComposer, defaultCallback);
         }

         onSwipeLeft = (Function0) defaultCallback;
      }

      // Recompute the color steps when the alphas or either color change
      int needsUpdate = (composer.changed(alphaSteps) ? 1 : 0) | (composer.changed(color) ? 1 : 0) | (composer.changed(backgroundColor) ? 1 : 0);
      ComposerImpl2 composerImpl = (ComposerImpl2) composer;
      Object trackerState = ComposerImpl2.rememberedValue(composerImpl);
      // The list is built on first composition or when an input changed. For example, alpha 0.3
      // applies 30% opacity to color, and ColorKt.A03 then combines it with backgroundColor into
      // one entry.
      if (needsUpdate != 0 || trackerState == ComposerEmpty.INSTANCE) {
         AbstractCollection colors = ListBuilders.withCapacityOf(alphaSteps);
         for (Number alpha : (List<Number>) alphaSteps) {
            long composited = ColorKt.A03(ColorUtil.withAlpha(alpha.floatValue(), color), backgroundColor);
            colors.add(new ColorUtil(composited));
         }

         trackerState = Lists.copyOf(colors);
         ComposerImpl2.updateRememberedValue(composerImpl, trackerState);
      }

      ImmutableItemList tracker = (ImmutableItemList) trackerState;
      Preconditions2.checkNotNullAt(tracker, 0);
      // Progress starts at 0 and uses structural equality, so writing an equal float does not
      // count as a change.
      Object progressState = ComposerImpl2.rememberedValue(composerImpl);
      Object empty = ComposerEmpty.INSTANCE;
      if (progressState == empty) {
         Float initialProgress = 0.0F;
         MutationPolicy policy = SnapshotPolicies.structuralEquality();
         progressState = new ParcelableSnapshotMutableState(policy, initialProgress);
         ComposerImpl2.updateRememberedValue(composerImpl, progressState);
      }

      Unit unit = Unit.INSTANCE;
      // The effect is rebuilt only when the callback or the 1500 argument changes. It shares
      // progressState with the right-swipe lambda created below.
      int restartEffect = (composer.changed(onSwipeLeft) ? 1 : 0) | (composer.changed(1500L) ? 1 : 0);
      Object effect = ComposerImpl2.rememberedValue(composerImpl);
      if (restartEffect != 0 || effect == empty) {
         effect = new MultiStepSuspendLambda(progressState, null, onSwipeLeft, 1500L, 11);
         ComposerImpl2.updateRememberedValue(composerImpl, effect);
      }

      Remember.launchedEffect(composer, unit, (EffectBlock) effect);
      Object remembered = ComposerImpl2.rememberedValue(composerImpl);
      // The state is created only once, and onSwipeRight is bound here and never reassigned later.
      if (remembered == empty) {
         HatchDispatchLambda onSwipeRight = new HatchDispatchLambda(progressState, 118);
         Preconditions2.checkNotNull(onSwipeLeft);
         SwipeGestureState2 created = new SwipeGestureState2();
         remembered = created;
         created.tracker = tracker;
         created.startX = 250.0F;
         created.velocity = 750.0F;
         created.startY = startY;
         created.onSwipeRight = onSwipeRight;
         created.onSwipeLeft = onSwipeLeft;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ComposerImpl2.updateRememberedValue(composerImpl, remembered);
      }

      // Every field except onSwipeRight is refreshed on each call, so the remembered state follows
      // the latest tracker, startY and callback.
      SwipeGestureState2 state = (SwipeGestureState2) remembered;
      state.tracker = tracker;
      state.startX = 250.0F;
      state.velocity = 750.0F;
      state.startY = startY;
      Preconditions2.checkNotNullAt(onSwipeLeft, 0);
      state.onSwipeLeft = onSwipeLeft;
      return state;
   }
}
