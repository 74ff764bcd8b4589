/*
 * Menu item whose title is fixed at construction and passed to Preconditions2.requireNonNull;
 * subtitle, action binding and click listener are set afterwards.
 */
package app.messaging;

import android.view.View;

public final class MenuItemModel {
   public final String title;
   public String subtitle;
   public RowCallbackTarget actionBinding;
   public View.OnClickListener clickListener;

   public MenuItemModel(String itemTitle) {
      Preconditions2.requireNonNull(itemTitle);
      this.title = itemTitle;
   }
}
