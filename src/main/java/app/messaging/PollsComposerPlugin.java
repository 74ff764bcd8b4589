/*
 * Composer plugin that listens only for poll-creation activation and forwards each such event,
 * with session, thread and composer capabilities, to the poll creation launcher. The event-type
 * set is built on the first request and cached in a field. hasActivated turns true on the first
 * activation event or the first non-showable state, and nothing sets it back to false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.polls.events.ActivatePollCreation;

import java.util.HashSet;
import java.util.Set;

public final class PollsComposerPlugin implements ComposerPlugin {
   public boolean hasActivated;

   public final ThreadKey threadKey;
   public HashSet<Class<? extends ComposerEvent>> eventTypes;
   public final FbUserSession userSession;

   /**
    * Both values are stored without checks, so a null passed here reaches the launcher as is.
    */
   public PollsComposerPlugin(FbUserSession userSession, ThreadKey threadKey) {
      this.threadKey = threadKey;
      this.userSession = userSession;
   }

   @Override
   public Set<Class<? extends ComposerEvent>> getEventTypes() {
      HashSet set = this.eventTypes;
      if (set == null) {
         set = new HashSet<Class<? extends ComposerEvent>>();
         set.add(ActivatePollCreation.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "PollsComposerEntrypointPlugin";
   }

   @Override
   public void onComposerEvent(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, ComposerEvent event) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(event, 1);
      Checks.checkParameterNotNull(context, 2);
      Checks.checkParameterNotNull(compositionConfig, 3);
      // The flag is set before the launch, so it stays true even if the launcher throws, and every
      // matching event launches, not just the first.
      if (event instanceof ActivatePollCreation) {
         if (!this.hasActivated) {
            this.hasActivated = true;
         }

         PollCreationLauncher.activatePollCreation(this.userSession, this.threadKey, capabilities, (ActivatePollCreation)event);
      }
   }

   @Override
   public void onComposerStateChanged(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, boolean showable) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(context, 1);
      Checks.checkParameterNotNull(compositionConfig, 2);
      // Only a non-showable state changes the flag, and a showable one leaves it untouched.
      if (!showable && !this.hasActivated) {
         this.hasActivated = true;
      }
   }
}
