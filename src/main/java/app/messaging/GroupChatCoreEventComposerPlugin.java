/*
 * Composer plugin that subscribes to two events, an option impression and an activation request,
 * and turns them into an impression log call and a creation launch for the current session and
 * thread. The event-type set is built lazily and cached. hasActivated becomes true on either event
 * or when the composer reports it cannot show, and nothing resets it. Session and thread key are
 * public fields with no constructor setting them, so whatever they hold, null included, is what
 * reaches the launcher.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.activateevent.ActivateMessengerCoreEventCreationFromComposerEvent;
import com.facebook.messaging.communitymessaging.mccoreevents.msysthreadview.composer.impressionevent.MessengerCoreEventCreationComposerOptionImpressionEvent;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class GroupChatCoreEventComposerPlugin implements ComposerPlugin {
   public boolean hasActivated;

   public HashSet<Class<? extends ComposerEvent>> eventTypes;
   public ThreadKey threadKey;
   public FbUserSession userSession;

   @Override
   public Set<Class<? extends ComposerEvent>> getEventTypes() {
      // The set is created on the first call and then reused, so changes a caller makes to the
      // returned set show up in later calls.
      HashSet set = this.eventTypes;
      if (set == null) {
         set = new HashSet<Class<? extends ComposerEvent>>();
         set.add(MessengerCoreEventCreationComposerOptionImpressionEvent.class);
         set.add(ActivateMessengerCoreEventCreationFromComposerEvent.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "MessengerGroupChatCoreEventComposerPlugin";
   }

   @Override
   public void onComposerEvent(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, ComposerEvent event) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(event, 1);
      Checks.checkParameterNotNull(context, 2);
      Checks.checkParameterNotNull(compositionConfig, 3);
      // Each branch sets the flag only if it is unset, then calls the launcher for every matching
      // event, not just the first. Other event types are ignored.
      if (event instanceof MessengerCoreEventCreationComposerOptionImpressionEvent) {
         if (!this.hasActivated) {
            this.hasActivated = true;
         }

         MessengerCoreEventLauncher.logImpression(this.userSession, this.threadKey);
      } else if (event instanceof ActivateMessengerCoreEventCreationFromComposerEvent) {
         if (!this.hasActivated) {
            this.hasActivated = true;
         }

         MessengerCoreEventLauncher.launchCreation(this.userSession, this.threadKey, capabilities);
      }
   }

   @Override
   public void onComposerStateChanged(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, boolean showable) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(context, 1);
      Checks.checkParameterNotNull(compositionConfig, 2);
      // A non-showable state marks the plugin activated, and a showable state leaves the flag as
      // it is.
      if (!showable && !this.hasActivated) {
         this.hasActivated = true;
      }
   }
}
