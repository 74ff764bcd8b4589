/*
 * Mutable KindedValueSpec that holds a key, a value and a CloseFriendsFeedComment kind in public
 * fields; all three decide equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KindedValue extends DataClassSuper implements KindedValueSpec {

  @Override
  public String getValue() {
    return this.value;
  }

  @Override
  public String getKey() {
    return this.key;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof KindedValue) {
      KindedValue other = (KindedValue) obj;
      return !(!Preconditions2.areEqual(this.key, other.key)
              || !Preconditions2.areEqual(this.value, other.value))
          && Preconditions2.areEqual(this.kind, other.kind);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Builds the hash as a chain: the key hash seeds the value hash, which in turn seeds the kind
    // hash, matching the key, value, kind order in equals.
    int result = CoroutineUtils.hashString(this.key);
    return CoroutineUtils.hashObjectWithSeed(this.kind, StringFormatter3.hashStringWithSeed(this.value, result));
  }

  public KindedValue() {
    super(0);
  }

  public String key;

  public String value;

  public CloseFriendsFeedComment kind;
}
