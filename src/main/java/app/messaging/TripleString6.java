/*
 * Holds three strings. equals compares them in the order third, second, first, and all three must
 * match for instances to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleString6 extends DataClassSuper {
  public String first;

  public String second;

  public String third;

  public TripleString6() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof TripleString6 && MessagingHelpers2.areEqual(this.third, ((TripleString6) aObj).third) && MessagingHelpers2.areEqual(this.second, ((TripleString6) aObj).second) && MessagingHelpers2.areEqual(this.first, ((TripleString6) aObj).first);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The hash is built from the inside out: third is scaled, second is added and scaled again,
    // and first is folded in last through hashWithSeed.
    return StringHashing.hashWithSeed(this.first, (StringFormatter3.addScaledStringHash(this.second, CoroutineUtils.scaledStringHash(this.third))));
  }
}
