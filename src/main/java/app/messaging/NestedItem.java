/*
 * Holds a labelled, ranked tree node and turns a list of such nodes into ConvertedItem objects,
 * descending through their children.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A nested item with label, rank, children and tags.
 */
public final class NestedItem {
  public Integer rank;
  public String label;
  public List children;
  public List tags;

  /**
   * Converts the items and their children recursively; returns null for a null list.
   */
  public static ArrayList convertTree(WorkManagerInstance manager, List list) {
        ArrayList converted = null;
        if (list != null) {
            converted = BooleanUtils2.copyToArrayList(list);
            Iterator<NestedItem> it = list.iterator();
            while (it.hasNext()) {
                NestedItem item = it.next();
                String str = item.label;
                Integer num = item.rank;
                List list2 = item.tags;
                converted.add(new ConvertedItem(manager, num, str, list2, convertTree(manager, item.children)));
            }
        }
        return converted;
  }
}
