/*
 * Holds a Long sequence and a String label, and defines equality and hashing over both fields. Two
 * instances are equal only when both the sequence and the label match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStringPair3 extends DataClassSuper {
  public Long sequence;

  public String label;

  public LongStringPair3() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof LongStringPair3 && MessagingHelpers2.areEqual(this.sequence, ((LongStringPair3) aObj).sequence) && MessagingHelpers2.areEqual(this.label, ((LongStringPair3) aObj).label);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The sequence hash is multiplied by 31 before the label hash is added, so the two fields land
    // in different positions of the result.
    return ((StringFormatter3.hash(this.sequence) * 31) + StringHashing.safeHash(this.label));
  }
}
