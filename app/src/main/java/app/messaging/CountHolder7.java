/*
 * Holds a single int count that alone decides equality and serves directly as the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountHolder7 extends DataClassSuper implements CountBase {
  public int count;

  public CountHolder7() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CountHolder7) {
        CountHolder7 other = (CountHolder7) obj;
        if (this.count == other.count) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the count unchanged: a count of 7 hashes to 7, which agrees with equals because both
    // use only count.
    return this.count;
  }
}
