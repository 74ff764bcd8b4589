/*
 * Sends a request to the creation flow for a discoverable public chat or broadcast chat, inside a
 * named trace section. The holder's checks choose the branch, and the public chat check comes
 * first; when neither passes, nothing is started. Each branch opens a nested trace section and
 * closes it in its own finally, and the outer section is exited even when a launch throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicchats.broadcastchats.plugins.creation.navigation.implementation.DiscoverablePublicBroadcastChatCreationNavigation;
import com.facebook.messaging.publicchats.plugins.creation.navigation.implementation.DiscoverablePublicChatCreationNavigation;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DiscoverablePublicChatNuxNavigator {
   public static void maybeNavigateToNux(NuxNavigationRequest request) {
      PublicChatCreationNavigationHolder holder = request.holder;
      AtomicInteger counter = CoroutineErrors.newCounter();
      TraceLogger traceLogger = holder.traceSession;
      traceLogger.enter("messaging.publicchats.creation.navigation.DiscoverablePublicChatCreationNavigationInterfaceSpec", "maybeNavigateToNux");
      try {
         // Public chat wins whenever it is enabled, even if broadcast is also enabled; the
         // fragment opens with a back button and its last flag set to false.
         if (PublicChatCreationNavigationHolder.isPublicChatEnabled(holder)) {
            counter.getAndIncrement();
            traceLogger.enterNested("messaging.publicchats.creation.navigation.implementation.DiscoverablePublicChatCreationNavigation", "maybeNavigateToNux");

            try {
               DiscoverablePublicChatCreationNavigation navigation = holder.chatNavigation;
               ServiceLocator2.getService(231598);
               DialogButton button = DialogButton.BACK;
               CreatePublicChatFragment.start(navigation.context, navigation.entryPoint, button, false);
            } finally {
               // Runs on success or failure, so the nested systrace section is closed before the
               // outer trace exits.
               TraceUtils.endSystraceSection();
               Logger4.log(2);
            }
         } else if (PublicChatCreationNavigationHolder.isBroadcastEnabled(holder)) {
            counter.getAndIncrement();
            traceLogger.enterNested("messaging.publicchats.broadcastchats.creation.navigation.implementation.DiscoverablePublicBroadcastChatCreationNavigation", "maybeNavigateToNux");

            try {
               DiscoverablePublicBroadcastChatCreationNavigation navigation = holder.broadcastNavigation;
               BroadcastEligibility eligibility = (BroadcastEligibility)ServiceLocator2.getService(83468);
               FbUserSession session = navigation.fbUserSession;
               // Eligible users go straight to the broadcast creation launcher; others fall back
               // to the generic creation fragment with its last flag set to true.
               if (eligibility.isEligible(session)) {
                  ServiceLocator4.getService(82965);
                  AnalyticsEvent2 event = EventLoggerFactory.forSession(session).createEvent(BroadcastFbidLookup.lookupString(14));
                  // The event fields are filled and sent only when the logger samples this event,
                  // so an unsampled call logs nothing but still launches.
                  if (event.isSampled()) {
                     event.put(BroadcastFbidLookup.lookupString(9), 1);
                     Integer eventName = 5;
                     event.put("event_name", eventName);
                     event.putSurface(LoggingSurface.BROADCAST_CHAT_CREATION, "surface_name");
                     event.put(BroadcastFbidLookup.lookupString(29), 2);
                     event.put(BroadcastFbidLookup.lookupString(167), eventName);
                     event.send();
                  }

                  BroadcastCreationLauncher.launch(navigation.navigator, navigation.launcher);
               } else {
                  BroadcastLaunchSource launcher = navigation.launcher;
                  // Only the BIIM_INBOX source shows a close button; every other source, including
                  // null, shows back.
                  DialogButton button = launcher == BroadcastLaunchSource.BIIM_INBOX ? DialogButton.CLOSE : DialogButton.BACK;
                  CreatePublicChatFragment.start(navigation.navigator, launcher, button, true);
               }
            } finally {
               TraceUtils.endSystraceSection();
               Logger4.log(2);
            }
         }
      } finally {
         traceLogger.exit();
      }
   }
}
