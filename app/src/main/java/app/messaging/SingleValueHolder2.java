/*
 * Wraps one ImmutableList as ListCellTextData; equality and hash are delegated to that value.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SingleValueHolder2 extends DataClassSuper implements ListCellTextData {
  public ImmutableList value;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SingleValueHolder2) {
        SingleValueHolder2 other = (SingleValueHolder2) obj;
        if (Preconditions2.areEqual(this.value, other.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The implicit constructor leaves value null, so it must be assigned before hashing, or this
    // call throws NullPointerException.
    return this.value.hashCode();
  }
}
