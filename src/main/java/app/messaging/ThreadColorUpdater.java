/*
 * On each refresh, reads the current thread view color scheme, wraps its MigColorScheme in a
 * ColorSchemeUpdate and submits that update to the coordinator given at construction. The scheme
 * is looked up again on every call, so a change between refreshes is picked up.
 */
package app.messaging;

import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ThreadColorUpdater implements RefreshListener3 {
   public final ThreadAiBotCoordinator controller;

   public ThreadColorUpdater(ThreadAiBotCoordinator coordinator) {
      this.controller = coordinator;
   }

   @Override
   public final void onRefresh() {
      ThreadViewColorScheme threadScheme = (ThreadViewColorScheme)ServiceLocator5.getService(65553);
      ScrollController4 target = this.controller;
      ColorKey key = ColorSchemeUpdate.KEY;
      MigColorScheme migScheme = threadScheme.migColorScheme;
      Preconditions2.checkNotNull(migScheme);
      ColorSchemeUpdate update = new ColorSchemeUpdate();
      update.colorScheme = migScheme;
      // Volatile write placed after the update's field is set and before the update is handed to
      // the coordinator.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      target.submitColorScheme(update);
   }
}
