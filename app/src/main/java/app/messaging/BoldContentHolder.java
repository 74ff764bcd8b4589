/*
 * Carries one SpanContent payload; two holders are equal exactly when their payloads compare
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BoldContentHolder extends DataClassSuper implements PayloadBase2 {
  public SpanContent payload;

  public BoldContentHolder() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof BoldContentHolder) {
        BoldContentHolder other = (BoldContentHolder) obj;
        if (Preconditions2.areEqual(this.payload, other.payload)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // payload is still null after the no-arg constructor, so it must be assigned before hashing.
    return this.payload.hashCode();
  }
}
