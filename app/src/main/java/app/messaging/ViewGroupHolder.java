/*
 * Holds an index, a view group and an untyped owner; the index is not checked against the group's
 * child count.
 */
package app.messaging;

import android.view.ViewGroup;

public final class ViewGroupHolder {
   public int index;
   public ViewGroup group;
   public Object owner;
}
