/*
 * Logs a one-pixel impression for the copy-link thread setting. Each run fetches an
 * ImpressionLogger3 through ServiceLocator4 from the action's provider and a fixed key. It records
 * a COPY_LINK event of type ONE_PX_IMPRESSION on the THREAD_DETAILS surface.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.messaging.groups.plugins.core.threadsettings.copylinkaction.CopyLinkThreadSettingsAction;

import redex.$StoreFenceHelper;

public final class CopyLinkImpressionRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CopyLinkThreadSettingsAction$impressionHandler$1";
   public final CopyLinkThreadSettingsAction action;

   public CopyLinkImpressionRunnable(CopyLinkThreadSettingsAction action) {
      this.action = action;
   }

   @Override
   public final void run() {
      ImpressionLogger3 logger = (ImpressionLogger3)ServiceLocator4.get(this.action.provider, 116127);
      LoginTrackingEventType eventType = LoginTrackingEventType.ONE_PX_IMPRESSION;
      ImpressionSurface2 surface = ImpressionSurface2.THREAD_DETAILS;
      WatchPartyEvent event = WatchPartyEvent.COPY_LINK;
      EmptyList items = EmptyList.INSTANCE;
      ParamsMap params = MapFactory2.newMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Sends the empty item list and a freshly made params map, and leaves the remaining slots
      // null.
      ImpressionLogger3.log(event, eventType, null, null, surface, logger, null, items, params);
   }
}
