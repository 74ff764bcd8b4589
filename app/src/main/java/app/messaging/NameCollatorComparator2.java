/*
 * Orders menu items by label using a Collator obtained from ServiceLocator7, placing null or empty
 * labels after labelled ones.
 */
package app.messaging;

import java.text.Collator;
import java.util.Comparator;

public final class NameCollatorComparator2 implements Comparator {
  public final ServiceLocator7 collator = ServiceLocator8.create(115583);

  @Override
  public int compare(Object a, Object b) {
    ItemMenuViewData itemMenuViewData = (ItemMenuViewData) a;
    ItemMenuViewData itemMenuViewData2 = (ItemMenuViewData) b;
    boolean isEmpty;
    Preconditions2.checkFirstParameter(itemMenuViewData);
    Preconditions2.checkSecondParameter(itemMenuViewData2);
    String label1 = itemMenuViewData.label;
    String label2 = itemMenuViewData2.label;
    // Two blank labels are equal; a null first label with a non-empty second returns 1 here, while
    // an empty first label reaches the check below and gets the same result.
    if (label1 == null || (label1.length() == 0)) {
      if (label2 == null || (label2.length() == 0)) {
        return 0;
      }
      if (label1 == null) {
        return 1;
      }
    }
    isEmpty = label1.length() == 0;
    if (isEmpty) return 1;
    if (label2 == null || (label2.length() == 0)) return -1;
    // Both labels are non-empty here, so the Collator decides, giving locale-sensitive order
    // rather than raw character order.
    return ((Collator) ServiceLocator7.get(collator)).compare(label1, label2);
  }
}
