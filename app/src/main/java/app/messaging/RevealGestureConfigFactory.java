/*
 * Builds a new RevealGestureConfig on each call from the captured panel, callbacks and
 * reduce-motion flag, turning its dp distances into pixels by multiplying by density. The enable
 * check and swipe callback are handed over as functions and not called here.
 */
package app.messaging;

import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class RevealGestureConfigFactory extends LambdaBase implements Function0 {
  public final Function0 isRevealGestureEnabled;
  public final Function0 onSwipeToShowNewUpdates;
  public final float density;
  public final float swipeUpToSeeMoreDistanceDp;
  public final ComposerPanel revealProgressController;
  public final boolean reduceMotion;

  public RevealGestureConfigFactory(
      ComposerPanel composerPanel,
      Function0 function0,
      Function0 function02,
      float density,
      float swipeUpToSeeMoreDistanceDp,
      boolean reduceMotion) {
    super(0);
    this.revealProgressController = composerPanel;
    this.density = density;
    this.swipeUpToSeeMoreDistanceDp = swipeUpToSeeMoreDistanceDp;
    this.reduceMotion = reduceMotion;
    this.isRevealGestureEnabled = function0;
    this.onSwipeToShowNewUpdates = function02;
  }

  @Override
  public Object invoke() {
    float f = this.density;
    float f2 = this.swipeUpToSeeMoreDistanceDp;
    DecelerateInterpolator interpolator = RevealGestureConfig.INTERPOLATOR;
    RevealGestureConfig revealGestureConfig = new RevealGestureConfig();
    revealGestureConfig.panel = this.revealProgressController;
    revealGestureConfig.reduceMotion = this.reduceMotion;
    revealGestureConfig.isRevealGestureEnabled = this.isRevealGestureEnabled;
    revealGestureConfig.onSwipeToShowNewUpdates = this.onSwipeToShowNewUpdates;
    // Fixed thresholds of 16 dp to start and 84 dp to reveal; at density 2.0 these are 32 and 168
    // pixels.
    revealGestureConfig.startThreshold = f * 16.0f;
    // A swipe distance under 1 dp is raised to 1 dp, so 0.5 dp at density 3 gives 3 pixels.
    if (f2 < 1.0f) {
      f2 = 1.0f;
    }
    revealGestureConfig.swipeUpDistance = f2 * f;
    revealGestureConfig.revealDistance = f * 84.0f;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return revealGestureConfig;
  }
}
