/*
 * Tracks press-transition state: a count, started, animating and skipped flags. It also builds
 * transitions for some update types. createTransition applies the state change for a type, and it
 * returns either null or an animation for that change. applyUpdate reuses createTransition, so
 * both paths mutate the fields identically.
 */
package app.messaging;

import android.view.animation.Interpolator;

public final class TransitionSpec2 extends StateContainer implements PressAnimator {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int count;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean started;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean animating;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean skipped;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean pendingFlag;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean pendingOther;

  public TransitionSpec2() {
    super(0);
  }

  /**
   * The state change happens inside createTransition, before the null check. Types 3 and 4 return
   * an animation, so by the time this method throws for them, their field changes have already
   * been made.
   */
  @Override
  public void applyUpdate(SurfaceState2 update) {
    AnimationFactory animation = createTransition(update);
    if (animation != null)
      throw new UnsupportedOperationException(); 
  }

  @Override
  public AnimationFactory createTransition(SurfaceState2 update) {
    Object[] args = update.args;
    switch (update.kind) {
      case Integer.MIN_VALUE:
        started = ViewHelpers3.getBooleanAt(args, 0);
        return null;
      case -2147483647:
        count = CollectionFactory.toIntValue(args[0]);
        return null;
      case 0:
        skipped = ViewHelpers3.getBooleanAt(args, 0);
        return null;
      // Type 1 marks the transition as started and animating, and resets count to zero. It
      // produces no animation.
      case 1:
        animating = true;
        started = true;
        count = CollectionFactory.toIntValue(0);
        return null;
      // Type 2 only clears animating. started and count keep their values.
      case 2:
        animating = false;
        return null;
      // Builds a set of two press animations, keyed "continue_transition_key" and
      // "quit_transition_key". Both share the same shared-type property and the same spring
      // (300.0, 35.0). Each animation's start value equals its end value: 150 for the first and
      // 850 for the second. The state is then reset the same way as type 1.
      case 3: {
        Interpolator interpolator = AnimationFactory.interpolator;
        SpringSettings spring = new SpringSettings(300.0, 35.0);
        PressAnimation[] animations = new PressAnimation[2];
        PressAnimation continueAnimation = AnimationFactory.createPressAnimation("continue_transition_key");
        AnimationProperty property = AnimationType2.TYPE_SHARED;
        continueAnimation.setType(property);
        continueAnimation.springConfig = spring;
        animations[0] = continueAnimation;
        continueAnimation.setStartValue(150.0F);
        continueAnimation.setEndValue(150.0F);
        PressAnimation quitAnimation = AnimationFactory.createPressAnimation("quit_transition_key");
        quitAnimation.setType(property);
        quitAnimation.springConfig = spring;
        animations[1] = quitAnimation;
        quitAnimation.setStartValue(850.0F);
        quitAnimation.setEndValue(850.0F);
        AnimationSet animationSet = AnimationFactory.createSet(animations);
        animating = true;
        started = true;
        count = 0;
        return animationSet;
      }
      // Type 4 returns a single default-type animation keyed "game_icon_transition_key" with the
      // same spring values, and it clears animating.
      case 4: {
        PressAnimation gameIconAnimation = AnimationFactory.createPressAnimation("game_icon_transition_key");
        gameIconAnimation.setType(AnimationType2.TYPE_DEFAULT);
        gameIconAnimation.springConfig = new SpringSettings(300.0, 35.0);
        animating = false;
        return gameIconAnimation;
      }
      // Any other update type changes nothing and returns no animation.
      default:
        return null;
    }
  }

  public TransitionSpec2(int unused) {
    super(0);
  }
}
