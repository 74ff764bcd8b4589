/*
 * Fills a deeplink analytics event through a one-argument callback. invoke receives the event,
 * writes fields chosen by caseId and returns the same event. Case 0 records a click and names it
 * by whether the interaction came from the share sheet. Case 1 records an install impression. Both
 * cases then add the interaction source, the surface and the entry point from the stored params,
 * and any other caseId returns null without touching the event.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class DeeplinkInstallEventBuilder extends LambdaBase implements Function1 {
   /**
    * Selects which event invoke writes; only 0 and 1 produce an event, and every other value
    * yields null.
    */
   public final int caseId;
   public final boolean isMetaAiAppInstalled;
   public final boolean isVibesInstalled;
   /**
    * Declared as Object, but the constructor only ever stores a DeeplinkParams here, so the casts
    * in invoke hold.
    */
   public final Object launchParams;
   public final String entryPoint;

   public DeeplinkInstallEventBuilder(DeeplinkParams launchParams, String entryPoint, int caseId, boolean isMetaAiAppInstalled, boolean isVibesInstalled) {
      super(1);
      this.caseId = caseId;
      if(caseId != 0) {
         this.isMetaAiAppInstalled = isMetaAiAppInstalled;
         this.isVibesInstalled = isVibesInstalled;
         this.launchParams = launchParams;
      } else {
         this.launchParams = launchParams;
         this.isMetaAiAppInstalled = isMetaAiAppInstalled;
         this.isVibesInstalled = isVibesInstalled;
      }

      this.entryPoint = entryPoint;
   }

   @Override
   public Object invoke(Object result) {
      AnalyticsEvent3 event;
      DeeplinkParams params;
      switch(this.caseId) {
      case 0:
         event = (AnalyticsEvent3)result;
         params = (DeeplinkParams)this.launchParams;
         String eventName;
         // Example: a SHARE_SHEET source gives "msgr_share_sheet_click", and every other source,
         // including null, gives "msgr_deeplink_click".
         if(params.interactionSource == InteractionSource.SHARE_SHEET) {
            eventName = "msgr_share_sheet_click";
         } else {
            eventName = "msgr_deeplink_click";
         }

         event.putString("event_name", eventName);
         event.putBoolean("is_meta_ai_app_installed", this.isMetaAiAppInstalled);
         event.putBoolean("is_vibes_installed", this.isVibesInstalled);
         break;
      case 1:
         event = (AnalyticsEvent3)result;
         event.putString("event_name", "msgr_deeplink_install_impression");
         event.putBoolean("is_meta_ai_app_installed", this.isMetaAiAppInstalled);
         event.putBoolean("is_vibes_installed", this.isVibesInstalled);
         params = (DeeplinkParams)this.launchParams;
         break;
      default:
         // Returning here skips the shared tail below, so params is read only in the cases that
         // assign it.
         return null;
      }

      // Shared tail for cases 0 and 1: both have set params from launchParams before reaching it.
      event.putValue(params.interactionSource, "interaction_source");
      event.putValue(params.surface, "surface");
      event.putString("entrypoint", this.entryPoint);
      return event;
   }
}
