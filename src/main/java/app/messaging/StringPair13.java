/*
 * Holds two strings, first and second. Instances are equal only when both strings match in their
 * own positions.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair13 extends DataClassSuper {
  public String first;

  public String second;

  public StringPair13() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof StringPair13 && MessagingHelpers2.areEqual(this.first, ((StringPair13) aObj).first) && MessagingHelpers2.areEqual(this.second, ((StringPair13) aObj).second);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The scaled hash of first seeds hashWithSeed for second, so ("a","b") and ("b","a") combine
    // their hashes in different positions.
    return StringHashing.hashWithSeed(this.second, CoroutineUtils.scaledStringHash(this.first));
  }
}
