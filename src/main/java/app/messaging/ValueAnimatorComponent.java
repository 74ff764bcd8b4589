/*
 * Drives a bound alpha from 0 to 1 over 1000 ms. The alpha is bound in a traced section, and a
 * ValueAnimator is wired to it and started. The box then loads that alpha before it is expanded
 * and offset.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class ValueAnimatorComponent extends Component4 {

   public ValueAnimatorComponent() {
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(271214099, 0);

      AnimatedAlpha alpha;
      try {
         alpha = Animator3.bindAlpha(context, ProviderFactory.create());
      } finally {
         context.endSection();
      }

      ValueAnimator rawAnimation = ValueAnimator.ofFloat(0.0F, 1.0F);
      long timeoutMillis = 1000L;
      rawAnimation.setDuration(timeoutMillis);
      AnimatorBinder.bind(rawAnimation, alpha, 8);
      // A new animator is created and started on every createLayout call; none is reused across
      // layouts.
      AnimatorStarter.start(rawAnimation);
      NoOpAnimatorState animatedState = NoOpAnimatorState.instance;
      RenderSpecArgs args = ExecutorHolder4.createArgsWithDefault(ConfigEighteen.instance, (Object)null, true);
      ChildSpec child = ExecutorHolder4.createChild(context, args, DispatchFunction7.create(68));
      // The box is wrapped, given the alpha, expanded, and then offset by the zero dimension, in
      // that order.
      ComponentBox box = BoxBuilder.withOffset(BoxBuilder.expand(ImageLoader.load(alpha, AnimationFinisher.wrap(ComponentBox.EMPTY))), ViewHelpers2Kt.getZeroDimension());
      return new LayoutResult(box, animatedState, child);
   }

   public ValueAnimatorComponent(int ignored) {
   }

}
