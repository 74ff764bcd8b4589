/*
 * Per-instance animation settings for a sender context transition: an accelerating and a
 * decelerating interpolator config, each with a duration value of 170, plus a spring built from
 * 250 and 30.
 */
package com.facebook.messaging.threadview.plugins.interfaceextensions.sendercontext.transition;

import app.messaging.AnimationConfig2;
import app.messaging.AnimationFactory;
import app.messaging.SpringConfig;
import app.messaging.ThreadRenderFlags;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class SenderContextTransition {
  /**
   * These fields are declared as ThreadRenderFlags but hold AnimationConfig2 objects, so
   * AnimationConfig2 must be assignable to that type.
   */
  public final ThreadRenderFlags accelerateTransition;
  public final ThreadRenderFlags decelerateTransition;
  public final SpringConfig springSpec;

  public SenderContextTransition() {
    Interpolator interpolator = AnimationFactory.DEFAULT_INTERPOLATOR;
    AccelerateInterpolator accelerate = new AccelerateInterpolator();
    accelerateTransition = new AnimationConfig2(accelerate, 170);
    DecelerateInterpolator decelerate = new DecelerateInterpolator();
    decelerateTransition = new AnimationConfig2(decelerate, 170);
    // Each instance creates its own spring with the two doubles in the order SpringConfig's
    // constructor takes them.
    springSpec = new SpringConfig(250.0d, 30.0d);
  }
}
