/*
 * Orders views by their left edge, smallest first.
 */
package app.messaging;

import android.view.View;

import java.util.Comparator;

public final class ViewLeftComparator implements Comparator {
  public static final ViewLeftComparator INSTANCE = new ViewLeftComparator();
  @Override
  public final int compare(Object obj, Object obj2)  {
    View view = (View) obj;
    View view2 = (View) obj2;
    Preconditions2.checkFirstParameter(view);
    Preconditions2.checkSecondParameter(view2);
    // getLeft is measured from the view's parent, so the order reflects screen position only among
    // views sharing a parent.
    return view.getLeft() - view2.getLeft();
  }
}
