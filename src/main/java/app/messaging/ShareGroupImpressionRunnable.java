/*
 * Logs a one-pixel impression for the share-group thread setting. Each run resolves an
 * ImpressionLogger3 through ServiceLocator4 using the action's provider and a fixed key. It
 * reports a SHARE_GROUP event of type ONE_PX_IMPRESSION on THREAD_DETAILS.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.messaging.groups.plugins.core.threadsettings.sharegroupaction.ShareGroupThreadSettingsAction;

import redex.$StoreFenceHelper;

public final class ShareGroupImpressionRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ShareGroupThreadSettingsAction$impressionHandler$1";
   public final ShareGroupThreadSettingsAction action;

   public ShareGroupImpressionRunnable(ShareGroupThreadSettingsAction action) {
      this.action = action;
   }

   @Override
   public final void run() {
      ImpressionLogger3 logger = (ImpressionLogger3)ServiceLocator4.get(this.action.provider, 116127);
      LoginTrackingEventType eventType = LoginTrackingEventType.ONE_PX_IMPRESSION;
      ImpressionSurface2 surface = ImpressionSurface2.THREAD_DETAILS;
      WatchPartyEvent event = WatchPartyEvent.SHARE_GROUP;
      EmptyList items = EmptyList.INSTANCE;
      ParamsMap params = MapFactory2.newMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Passes the empty item list and a new params map, with every other argument null.
      ImpressionLogger3.log(event, eventType, null, null, surface, logger, null, items, params);
   }
}
