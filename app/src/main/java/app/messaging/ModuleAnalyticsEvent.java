/*
 * Builds analytics events tagged with a module under the pigeon_reserved_keyword_module key.
 * createTabEvent fixes the module to p2p_settings and adds the tab's toString as tab_name. create
 * returns the event so the caller can add more fields. log builds the same event and sends it at
 * once through the given MarkerHolder.
 */
package app.messaging;

public final class ModuleAnalyticsEvent extends AnalyticsEvent2 {
   public ModuleAnalyticsEvent(String eventName) {
      super(eventName);
   }

   public static ModuleAnalyticsEvent createTabEvent(Object tab, String eventName) {
      ModuleAnalyticsEvent event = new ModuleAnalyticsEvent(eventName);
      event.put("pigeon_reserved_keyword_module", "p2p_settings");
      event.put("tab_name", tab.toString());
      return event;
   }

   public static ModuleAnalyticsEvent create(String eventName, String module) {
      ModuleAnalyticsEvent event = new ModuleAnalyticsEvent(eventName);
      event.put("pigeon_reserved_keyword_module", module);
      return event;
   }

   public static void log(MarkerHolder logger, String eventName, String module) {
      ModuleAnalyticsEvent event = new ModuleAnalyticsEvent(eventName);
      event.put("pigeon_reserved_keyword_module", module);
      logger.logEvent(event);
   }
}
