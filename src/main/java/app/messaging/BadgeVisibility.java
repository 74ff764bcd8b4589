/*
 * Shows or hides a container according to whether the screen stack has entries, unless hidden is
 * set.
 */
package app.messaging;

import android.view.ViewGroup;

public final class BadgeVisibility {
   public ScreenLifecycleCallbacks callbacks;
   public MainContentViewManager viewManager;
   public ScreenStack fragmentManager;
   public ViewGroup container;
   public boolean hidden;

   public static final void update(BadgeVisibility badge) {
      if (!badge.hidden) {
         // 0 is View.VISIBLE and 8 is View.GONE: with one or more entries the container shows,
         // with none it leaves layout; while hidden is true it is left untouched.
         badge.container.setVisibility(badge.fragmentManager.getEntryCount() > 0 ? 0 : 8);
      }

   }
}
