/*
 * Immutable photo content block with a label and optional Integer width and height, all set once
 * in the constructor; equality and hashing use all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PhotoItem extends DataClassSuper implements ContentBlock {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof PhotoItem) {
      PhotoItem other = (PhotoItem) obj;
      return Preconditions2.areEqual(this.label, other.label)
          && Preconditions2.areEqual(this.width, other.width)
          && Preconditions2.areEqual(this.height, other.height);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Label and width are each scaled by 31 and height is added unscaled, so the result is
    // 31*hash(label) + 31*hash(width) + hash(height).
    int result = CoroutineUtils.hashString(this.label);
    return StringFormatter3.hashOrZero(this.width) * 31 + ProviderFactory.nullableHash(this.height)
        + result * 31;
  }

  public PhotoItem(final Integer width, final Integer height, final String label) {
    super(0);
    this.label = label;
    this.width = width;
    this.height = height;
  }

  public final String label;

  public final Integer width;

  public final Integer height;
}
