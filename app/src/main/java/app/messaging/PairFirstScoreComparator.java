/*
 * Orders pairs by their first element read as a float, highest first, placing pairs whose first
 * element is null ahead of all others.
 */
package app.messaging;

import android.util.Pair;

import java.util.Comparator;

public final class PairFirstScoreComparator implements Comparator{
  public static final PairFirstScoreComparator INSTANCE = new PairFirstScoreComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    Pair pair = (Pair) obj;
    Pair pair2 = (Pair) obj2;
    Object obj3 = pair.first;
    Object obj4 = pair2.first;
    if (obj3 == null) {
      if(obj4 == null) {
        return 0;
      }
      return -1;
    }
    Object obj5 = pair2.first;
    if(obj5 == null) {
      return 1;
    }
    float f2 = CoroutineUtils.toFloat(obj5);
    Object obj6 = pair.first;
    Preconditions2.checkNotNull(obj6);
    // The second pair's value is passed first, so 0.9 against 0.5 gives Float.compare(0.5, 0.9) =
    // -1 and 0.9 sorts ahead.
    return Float.compare(f2, CoroutineUtils.toFloat(obj6));
  }
}
