/*
 * Builds a p2p-module analytics event whose logged name gets a p2p2_ prefix, while the unprefixed
 * name is kept under event_name. The event is returned paired with a new parameter map from
 * CollectionFactory, so callers fill both through the EventAndMap.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class P2pAnalyticsEvent extends AnalyticsEvent2 {
   public P2pAnalyticsEvent(String eventName) {
      super(eventName);
   }

   public static EventAndMap create(String eventName) {
      EventAndMap result = new EventAndMap();
      String prefixedName = Strings2.concatStrings("p2p2_", eventName);
      P2pAnalyticsEvent event = new P2pAnalyticsEvent(prefixedName);
      result.event = event;
      event.put("pigeon_reserved_keyword_module", "p2p");
      event.put("event_name", eventName);
      result.params = CollectionFactory.newMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
