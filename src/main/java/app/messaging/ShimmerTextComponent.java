/*
 * Builds a shimmer text child. createLayout looks up a component through the viewer, then builds
 * and logs an animation under a key. It reuses that same key when attaching the box to the scope,
 * and it uses alpha both in the state and as the box size.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ShimmerTextComponent extends Component4 {

   public float alpha;
   public FbUserSession userSession;
   public ComponentRegistry2 viewer;
   public Function0 contentProvider;
   public boolean isLoading;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      ComponentRegistry2 localViewer = this.viewer;
      ComponentScope scope = context.scope;
      Object currentComponent = InjectorHelpers.get(localViewer, 230717);
      context.beginSection(-1853077906, 0);
      String shimmerAnimKey;

      try {
         // The key read here is used twice, for the animation and for ContainerUtils.attach, so
         // both refer to the same entry.
         shimmerAnimKey = StringTable8.getConstant(150);
         PressAnimation scaleAnimation = AnimationFactory.create(shimmerAnimKey);
         scaleAnimation.setInterpolator(AnimationFactory.createInterpolator(500));
         scaleAnimation.setType(AnimationType2.instance);
         // The animation is logged with its alpha already set to zero.
         scaleAnimation.setAlpha(0.0F);
         EventLogger13.log(context, scaleAnimation);
      } finally {
         context.endSection();
      }

      float localAlpha = this.alpha;
      AspectRatioComponent alphaState = new AspectRatioComponent();
      alphaState.aspectRatio = localAlpha;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      // The view factory is built on each layout around this component rather than taken from a
      // shared instance.
      RenderSpecArgs args = CallModelFactory.createArgs(new ProviderAdapter(this), false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ValueLambdas.create(currentComponent, this, 83));
      RenderPair ref = new RenderPair(alphaState, child);
      ComponentBox box = ContainerUtils.attach(scope, BoxBuilder.withSize(AnimationFinisher.wrap(ComponentBox.EMPTY), localAlpha), shimmerAnimKey);
      return new LayoutResult(box, ref);
   }

}
