/*
 * Combines Rect bounds, a RectType and a label string. Equality uses areEqual for the bounds and
 * label and reference identity (==) for the type.
 */
package app.messaging;

import android.graphics.Rect;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RectTypeLabel extends DataClassSuper {
  public Rect bounds;

  public RectType type;

  public String label;

  public RectTypeLabel() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof RectTypeLabel && MessagingHelpers2.areEqual(this.bounds, ((RectTypeLabel) aObj).bounds) && this.type == ((RectTypeLabel) aObj).type && MessagingHelpers2.areEqual(this.label, ((RectTypeLabel) aObj).label);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The bounds are scaled first, the type is added and scaled, and the label is folded in last.
    // This mirrors the field order in equals.
    return StringHashing.hashWithSeed(this.label, (StringFormatter3.addScaledHash(this.type, CoroutineUtils.scaledHash(this.bounds))));
  }
}
