/*
 * Reports whether a string was seen before, keeping the first two distinct values in fields and
 * building a HashSet only when a third distinct value arrives.
 */
package app.messaging;

import java.util.HashSet;

public final class DuplicateDetector {
  public final Object owner;
  public String firstValue;
  public String secondValue;
  public HashSet<String> seenValues;

  public DuplicateDetector(Object owner) {
    this.owner = owner;
  }

  public boolean isDuplicate(String value) {
    if (firstValue == null) {
      firstValue = value;
      return false;
    }

    if (value.equals(firstValue)) {
      return true;
    }

    if (secondValue == null) {
      secondValue = value;
      return false;
    }

    if (value.equals(secondValue)) {
      return true;
    }

    // The set is seeded with both fields so that later values still match them, e.g. "a", "b",
    // "c", "c" returns false, false, false, true.
    if (seenValues == null) {
      seenValues = new HashSet<>(16);
      seenValues.add(firstValue);
      seenValues.add(secondValue);
    }

    return !seenValues.add(value);
  }
}
