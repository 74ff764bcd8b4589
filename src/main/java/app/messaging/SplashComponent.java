/*
 * Renders a splash screen: a full-size centered section that, while a loading state is enabled,
 * shows a full-size background and an 80-size center-cropped logo. render first creates the state
 * and dispatches an event on it under a constant key. It then registers two animation keys,
 * logo_key and splash_key, whose strings match those used later in the box lookups. When the state
 * is off, neither the background nor the logo is built.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.Unit;

public final class SplashComponent extends BaseComponent {
   public FeedState props;

   @Override
   public Component render(RenderContext ca) {
      Checks.requireContext(ca, 0);
      ca.enterBlock(220306282, 0);
      StateHolder isLoading;
      try {
         isLoading = ValueProvider.scheduleWithDefaults(ca, 27);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(220306283, 0);
      try {
         Object[] keys = new Object[]{Unit.INSTANCE};
         // The key is Unit.INSTANCE, a constant, so the key array never varies between renders.
         EventDispatcher.dispatch(ca, SwitchFunction.of(isLoading, 41), keys);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.exitBlock();
      ca.enterBlock(220306284, 0);
      try {
         boolean loading = StateChecks.isEnabled(isLoading);
         // The order is fixed: index 0 is the logo key and index 1 the splash key.
         InterpolatorHolder[] animations = new InterpolatorHolder[2];
         KeySet sectionKeys = KeyBuilder.SECTION_KEYS;
         InterpolatorHolder logoAnim = KeyBuilder.createKey(sectionKeys, "logo_key");
         animations[0] = logoAnim;
         AnimatableProperty property = AnimatedProperties.DEFAULT_PROPERTY;
         // The splash key starts from the logo key's current animated value for the shared
         // property, so the background animation begins where the logo stands.
         float logoStartValue = AnimationFinisher.getAnimatedValue(logoAnim, property);
         // 250 is the value given to the logo key's interpolator.
         UiHelpers.setAnimationInterpolator(logoAnim, 250);
         InterpolatorHolder animationKey = KeyBuilder.createKey(sectionKeys, "splash_key");
         animationKey.setProperty(property);
         animationKey.setStartValue(logoStartValue);
         // The click handler captures the context, this component and the loading flag read at the
         // top of this block, not the later re-read.
         ActionInvokerLambda dispatchInit = new ActionInvokerLambda(7, ca, this, loading);
         animationKey.clickHandler = new ClickHandler(null, null, dispatchInit);
         animations[1] = animationKey;
         TextApplier.apply(ca, KeyBuilder.keysOf(animations));
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.exitBlock();
      CenterCropDrawable centeredLogo;
      Section backgroundSection;
      // The state is read again here, after the animation block, to decide whether the logo and
      // background are built.
      if (StateChecks.isEnabled(isLoading)) {
         ComponentContext context = ca.componentContext;
         Drawable logoDrawable = context.resources.getDrawable(2132607034);
         ComponentBox base = ComponentBox.EMPTY;
         // The lookup strings here and for the background match the key names created above.
         centeredLogo = ViewHelpers.createCenterCroppedDrawable(logoDrawable, ComponentLookup.lookup(context, BoundsReader.createBox(ModifierFactory.createSizedBox(base, 80.0F)), "logo_key"), true);
         ComponentBox background = ComponentLookup.lookup(context, ButtonHelper.applyBackground(UiFactory.applyScaledPadding(base, 100.0F), -16777216), "splash_key");
         ArrayList children = CollectionUtils.newArrayList();
         backgroundSection = new Section(background, null, null, null, null, null, null, null, children, false);
      } else {
         centeredLogo = null;
         backgroundSection = null;
      }

      Alignment2 justification = Alignment2.CENTER;
      CenterAlignment centerAlignment = CenterAlignment.CENTER;
      ComponentBox root = UiFactory.applyScaledPadding(ComponentBox.EMPTY, 100.0F);
      // The background section goes first and the logo is appended after it.
      ArrayList children = InternalHelpers.singletonArrayList(backgroundSection);
      if (centeredLogo != null) {
         children.add(centeredLogo);
      }

      return new Section(root, null, null, null, centerAlignment, justification, null, null, children, false);
   }
}
