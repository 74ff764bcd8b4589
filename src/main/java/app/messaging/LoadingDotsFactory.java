/*
 * Assembles a LoadingDotsView whose drawable animates three waveform curves. Style and config
 * objects are fetched from ServiceLocator2. The curves are scaled from a 6dp unit into pixels, and
 * each scaled curve drives its own endlessly repeating ValueAnimator. The three animators play
 * together in one AnimatorSet. That set and the animator array are stored in a
 * LoadingDotsAnimation on the drawable before the drawable is set on the view.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class LoadingDotsFactory implements ComponentFactory7 {
   public static final LoadingDotsFactory INSTANCE = new LoadingDotsFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      ServiceLocator2.getService(231815);
      LoadingDotsView view = new LoadingDotsView(context);
      LoadingDotsDrawable drawable = new LoadingDotsDrawable();
      drawable.context = context;
      Object service = ServiceLocator2.getService(164412);
      // These casts throw ClassCastException if the locator returns another type for these keys.
      drawable.style = (LoadingDotsStyle)service;
      service = ServiceLocator2.getService(213204);
      drawable.config = (LoadingDotsConfig)service;
      ContextHolder22 holder = new ContextHolder22();
      holder.context = context;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      drawable.holder = holder;
      drawable.metrics = new SpacingMetrics(context);
      drawable.background = context.getDrawable(2132542593);
      // The helper's whole-pixel result for 6dp. Every curve point below is multiplied by it.
      int unitPx = DimenUtils.dpToPx(holder.context, (float)6);
      // scale the three waveform curves to pixels
      float[] curve = WaveformCurves.waveformCurveA;
      // Each curve is read at exactly 98 points. A source array shorter than 98 throws
      // ArrayIndexOutOfBoundsException.
      float[] scaledA = new float[98];
      float unit = (float)unitPx;

      for(int index = 0; index < 98; ++index) {
         // Example: with a unit of 18, a curve value of 0.5 becomes 9.
         scaledA[index] = unit * curve[index];
      }

      curve = WaveformCurves.waveformCurveB;
      float[] scaledB = new float[98];

      for(int index = 0; index < 98; ++index) {
         scaledB[index] = unit * curve[index];
      }

      curve = WaveformCurves.waveformCurveC;
      float[] scaledC = new float[98];

      for(int index = 0; index < 98; ++index) {
         scaledC[index] = unit * curve[index];
      }

      float[][] curves = new float[][]{scaledA, scaledB, scaledC};
      AnimatorSet animatorSet = new AnimatorSet();
      // Setting the duration on the set applies it to every child animator, so each curve spans
      // 1633 ms.
      animatorSet.setDuration(1633L);
      animatorSet.addListener(new SwitchAnimatorListener(animatorSet, 17));
      scaledA = curves[0];
      Animator[] playList = new Animator[3];
      ValueAnimator[] animators = new ValueAnimator[3];
      ValueAnimator animator = new ValueAnimator();
      animators[0] = animator;
      // Arrays.copyOf passes a fresh array, so scaledA itself is never handed to the animator.
      animator.setFloatValues(Arrays.copyOf(scaledA, scaledA.length));
      // -1 is ValueAnimator.INFINITE, so each curve loops until it is stopped.
      animator.setRepeatCount(-1);
      scaledB = curves[1];
      animator = new ValueAnimator();
      animators[1] = animator;
      animator.setFloatValues(Arrays.copyOf(scaledB, scaledB.length));
      animator.setRepeatCount(-1);
      scaledC = curves[2];
      animator = new ValueAnimator();
      animators[2] = animator;
      animator.setFloatValues(Arrays.copyOf(scaledC, scaledC.length));
      animator.setRepeatCount(-1);
      playList[0] = animators[0];
      playList[1] = animators[1];
      playList[2] = animators[2];
      // playTogether starts all three animators at the same moment, which keeps the curves in
      // step.
      animatorSet.playTogether(playList);
      LoadingDotsAnimation animation = new LoadingDotsAnimation();
      animation.animatorSet = animatorSet;
      // The individual animators are kept alongside the set, giving later code direct access to
      // each one.
      animation.animators = animators;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      drawable.animation = animation;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      view.setImageDrawable(drawable);
      return view;
   }
}
