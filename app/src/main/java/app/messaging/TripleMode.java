/*
 * Holds three BackgroundType values. Two instances are equal only when each position holds the
 * same value by reference (==).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleMode extends DataClassSuper {
  public BackgroundType first;

  public BackgroundType second;

  public BackgroundType third;

  public TripleMode() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof TripleMode && this.first == ((TripleMode) aObj).first && this.second == ((TripleMode) aObj).second && this.third == ((TripleMode) aObj).third;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // first is scaled, second is added and scaled again, and third is added last. Because position
    // matters, (A,B,C) and (C,B,A) combine their hashes differently.
    return CoroutineUtils.addHash(this.third, StringFormatter3.addScaledHash(this.second, CoroutineUtils.scaledHash(this.first)));
  }
}
