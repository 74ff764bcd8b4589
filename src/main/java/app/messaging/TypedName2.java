/*
 * Mutable TypedNameSpec that pairs a TypeSpec with a name; both fields decide equality and the
 * hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedName2 extends DataClassSuper implements TypedNameSpec {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof TypedName2) {
      TypedName2 other = (TypedName2) obj;
      // type is compared by reference with ==, while name goes through Preconditions2.areEqual.
      return this.type == other.type && Preconditions2.areEqual(this.name, other.name);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The hash of type serves as the seed for the name hash through
    // MessagingHelpers2.hashWithSeed.
    int result = CoroutineUtils.hashObject(this.type);
    return MessagingHelpers2.hashWithSeed(this.name, result);
  }

  public TypedName2() {
    super(0);
  }

  public TypeSpec type;

  public String name;
}
