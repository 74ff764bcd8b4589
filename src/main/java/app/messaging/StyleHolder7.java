package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable ItemReference that wraps one StyleSpec, which alone decides both equality and the hash.
 */
public final class StyleHolder7 extends DataClassSuper implements ItemReference {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof StyleHolder7) {
      StyleHolder7 other = (StyleHolder7) obj;
      return Preconditions2.areEqual(this.style, other.style);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Calls hashCode on style directly, so style must be set before the object is hashed.
    return this.style.hashCode();
  }

  public StyleHolder7() {
    super(0);
  }

  public StyleSpec style;
}
