/*
 * Holds the same animation values as the sender context transition, but in static fields that are
 * built once during class initialization, so every user shares one set.
 */
package com.facebook.messaging.threadview.plugins.messagedetails.transition;

import app.messaging.AnimationConfig2;
import app.messaging.AnimationFactory;
import app.messaging.SpringConfig;
import app.messaging.ThreadRenderFlags;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class MessageDetailsTransition {
  /**
   * These fields are declared as ThreadRenderFlags but are assigned AnimationConfig2 objects in
   * the static block below.
   */
  public static final ThreadRenderFlags accelerateTransition;
  public static final ThreadRenderFlags decelerateTransition;
  public static final SpringConfig springSpec;

  static {
    Interpolator interpolator = AnimationFactory.DEFAULT_INTERPOLATOR;
    AccelerateInterpolator accelerate = new AccelerateInterpolator();
    accelerateTransition = new AnimationConfig2(accelerate, 170);
    DecelerateInterpolator decelerate = new DecelerateInterpolator();
    decelerateTransition = new AnimationConfig2(decelerate, 170);
    // The spring settings (250 and 30) match the per-instance sender context spring.
    springSpec = new SpringConfig(250.0d, 30.0d);
  }
}
