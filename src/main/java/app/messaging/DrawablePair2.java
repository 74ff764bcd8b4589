/*
 * Holds a GradientDrawable and a Drawable, and compares instances by running areEqual on each
 * field in turn.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DrawablePair2 extends DataClassSuper {
  public GradientDrawable gradient;

  public Drawable drawable;

  public DrawablePair2() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof DrawablePair2 && MessagingHelpers2.areEqual(this.gradient, ((DrawablePair2) aObj).gradient) && MessagingHelpers2.areEqual(this.drawable, ((DrawablePair2) aObj).drawable);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The gradient is hashed and scaled first, then the drawable's hash is added. This follows the
    // gradient-then-drawable order used in equals.
    return CoroutineUtils.addHash(this.drawable, CoroutineUtils.scaledHash(this.gradient));
  }
}
