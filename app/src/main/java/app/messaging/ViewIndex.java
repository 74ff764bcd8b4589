/*
 * Pairs an int position with a view; nothing here checks the position.
 */
package app.messaging;

import android.view.View;

public final class ViewIndex {
   public int position;
   public View view;
}
