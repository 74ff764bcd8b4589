/*
 * Holds a context, a navigation bar kept as page, and an int variant, all final. The superclass is
 * constructed with null.
 */
package app.messaging;

import android.content.Context;

import com.facebookpay.widget.navibar.NavigationBar;

public final class NavigationBarAdapter extends AdapterBase {
   public final Object page;
   public final Object context;
   public final int variant;

   public NavigationBarAdapter(Context context, NavigationBar navigationBar, int variant) {
      super(null);
      this.variant = variant;
      this.page = navigationBar;
      this.context = context;
   }
}
