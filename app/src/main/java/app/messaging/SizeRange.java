/*
 * Mutable named width range; minWidth and maxWidth are exposed through the SizeRangeSpec getters,
 * while name is reachable only as a public field. All three values decide equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SizeRange extends DataClassSuper implements SizeRangeSpec {

  @Override
  public Integer getMinWidth() {
    return this.minWidth;
  }

  @Override
  public Integer getMaxWidth() {
    return this.maxWidth;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof SizeRange) {
      SizeRange other = (SizeRange) obj;
      return !(!Preconditions2.areEqual(this.name, other.name)
              || !Preconditions2.areEqual(this.maxWidth, other.maxWidth))
          && Preconditions2.areEqual(this.minWidth, other.minWidth);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Adds the name and maxWidth hashes before scaling by 31, then adds minWidth unscaled:
    // (hash(name) + hash(maxWidth)) * 31 + hash(minWidth).
    return (CoroutineUtils.hashString(this.name)
        + StringFormatter3.hashOrZero(this.maxWidth)) * 31
        + ProviderFactory.nullableHash(this.minWidth);
  }

  public SizeRange() {
    super(0);
  }

  public Integer minWidth;

  public Integer maxWidth;

  public String name;
}
