/*
 * Composer plugin that handles one event type, the request to open the mic-drop send menu. It
 * passes that event, together with the fragment, session, thread, tracker and menu host, to a
 * dispatcher. The hasActivated flag runs a first-shown callback exactly once: the first state
 * change of any kind, showable or not, calls onComposerShown, and later changes do nothing. Every
 * collaborator is final and fixed at construction.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.micdrop.event.ActivateMicDropSendMenuEvent;

import java.util.HashSet;
import java.util.Set;

public final class MicDropComposerPlugin implements ComposerPlugin {
   public boolean hasActivated;

   public final Fragment fragment;
   public final ComponentController sendMenuHost;
   public final ThreadKey threadKey;
   public final AiTypeaheadInputModel micDropTracker;
   public HashSet<Class<? extends ComposerEvent>> eventTypes;
   public final FbUserSession userSession;

   public MicDropComposerPlugin(Fragment fragment, FbUserSession userSession, ThreadKey threadKey, AiTypeaheadInputModel micDropTracker, ComponentController sendMenuHost) {
      this.fragment = fragment;
      this.threadKey = threadKey;
      this.sendMenuHost = sendMenuHost;
      this.micDropTracker = micDropTracker;
      this.userSession = userSession;
   }

   @Override
   public Set<Class<? extends ComposerEvent>> getEventTypes() {
      // The single-entry set is built on the first call and cached in the field for later calls.
      HashSet set = this.eventTypes;
      if (set == null) {
         set = new HashSet<Class<? extends ComposerEvent>>();
         set.add(ActivateMicDropSendMenuEvent.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "MicDropComposerPlugin";
   }

   @Override
   public void onComposerEvent(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, ComposerEvent event) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(event, 1);
      // Only capabilities, event and configuration are checked. The dispatcher receives
      // configuration and capabilities but not the context argument.
      Checks.checkParameterNotNull(compositionConfig, 3);
      if (event instanceof ActivateMicDropSendMenuEvent) {
         MicDropEventDispatcher.dispatchSendMenuEvent(this.fragment, this.userSession, this.threadKey, compositionConfig, capabilities, this.micDropTracker, (ActivateMicDropSendMenuEvent)event, this.sendMenuHost);
      }
   }

   @Override
   public void onComposerStateChanged(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, boolean showable) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(context, 1);
      Checks.checkParameterNotNull(compositionConfig, 2);
      // The flag is set after the callback, so if onComposerShown throws, the next state change
      // calls it again; showable is not read.
      if (!this.hasActivated) {
         MicDropEventDispatcher.onComposerShown(this.fragment, this.userSession, this.threadKey, capabilities);
         this.hasActivated = true;
      }
   }
}
