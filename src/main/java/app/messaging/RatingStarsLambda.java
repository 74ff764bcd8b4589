/*
 * Holds a rating, a modifier, a star size and two int flag masks fixed at construction. Each
 * two-argument invoke replays AnimationDrawers.drawStaggered with those values and always returns
 * Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RatingStarsLambda extends LambdaBase implements SuspendFunction2 {
  public final double $rating;
  public final Modifier $modifier;
  public final float $starSize;
  public final int $$changed;
  public final int $$default;

  /**
   * The parameter order differs from the field order. The rating is the double and the star size
   * is the float.
   */
  public RatingStarsLambda(Modifier modifier, double d, float f, int i, int i2) {
    super(2);
    this.$rating = d;
    this.$modifier = modifier;
    this.$starSize = f;
    this.$$changed = i;
    this.$$default = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = LayoutHelpers.castToComposer(obj, obj2);
    double d = this.$rating;
    Modifier modifier = this.$modifier;
    float f = this.$starSize;
    AnimationDrawers.drawStaggered(composer, modifier, d, f, ChangeFlags.updateChangedFlags(this.$$changed), this.$$default);
    return Unit.INSTANCE;
  }
}
