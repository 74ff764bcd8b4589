/*
 * Packs several orderings into one Comparator, chosen by kind, each a primary comparison plus a
 * tie-breaker. Kinds 1, 4, 5, 6 and 7 ask the delegate Comparator first and read a secondary key
 * only when it returns 0. Any other kind treats the delegate as a JSONObject of scores and the
 * compared objects as its String keys.
 */
package app.messaging;

import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

public final class KeyedComparator implements Comparator {
  // Selects the comparison: 1 - map entries, 4/5 - ranked results, 6/7 - ranked suggestions,
  // anything else - scores of a JSONObject looked up by key
  public final int kind;

  /**
   * A Comparator for kinds 1, 4, 5, 6 and 7 and a JSONObject otherwise; the constructor does not
   * check which, so a mismatch fails on the first compare.
   */
  public final Object delegate;

  public KeyedComparator(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final int compare(Object a, Object b) {
    Object str;
    Object str2;
    int diff = 0;
    switch (kind) {
      case 1:
        diff = ((Comparator) delegate).compare(a, b);
        if(diff == 0) {
          str =((Map.Entry) a).getKey();
          return CollectionFactory.compareValues((Comparable) str, (Comparable) ((Map.Entry) b).getKey());
        }
        return diff;
      case 4:
        diff = ((Comparator) delegate).compare(a, b);
        if(diff == 0) {
          str =((RankedResult) a).rankedItem.details.sortKey;
          str2 = ((RankedResult) b).rankedItem.details.sortKey;
        } else {
          return diff;
        }
        break;
      case 5:
        diff = ((Comparator) delegate).compare(a, b);
        if(diff == 0){
          // b's value is passed first, so ties are broken by metrics value in descending order;
          // kind 7 does the same for suggestions.
          str = ((RankedResult) b).rankedItem.metrics.value;
          str2 = ((RankedResult) a).rankedItem.metrics.value;
          break;
        } else return diff;

      case 6:
        diff = ((Comparator) delegate).compare(a, b);
        if(diff == 0) {
          str =((RankedSuggestion) a).rankedItem.details.sortKey;
          str2 = ((RankedSuggestion) b).rankedItem.details.sortKey;
        } else {
          return diff;
        }
        break;
      case 7:
        diff = ((Comparator) delegate).compare(a, b);
        if(diff == 0){
          str = ((RankedSuggestion) b).rankedItem.metrics.value;
          str2 = ((RankedSuggestion) a).rankedItem.metrics.value;
          break;
        } else return diff;

      default:
        String key = (String) b;
        JSONObject vals = (JSONObject) delegate;
        // Keys missing from the object score 0.0, and b's score is passed first; with {"x":2.0},
        // comparing "x" with "y" passes 0.0 then 2.0, so the higher score orders first.
        str = vals.optDouble(key, 0d);
        str2 = vals.optDouble((String) a, 0d);
        break;
    }
    // Kinds 4 and 6 reach here with a's sort key first, giving an ascending tie-break.
    return CollectionFactory.compareValues((Comparable) str, (Comparable) str2);
  }
}
