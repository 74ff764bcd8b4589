/*
 * Composer plugin that reacts only to message-sent events, handing each one with the session,
 * thread key and thread init params to an updater. It is built from a ComposerPluginFactory and
 * copies those three values at construction, so later changes to the factory do not reach an
 * existing plugin. hasActivated becomes true on the first sent message or the first non-showable
 * state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.HashSet;
import java.util.Set;

public final class ThreadListConversionComposerPlugin implements ComposerPlugin {
   public boolean hasActivated;

   public HashSet<Class<? extends ComposerEvent>> eventTypes;
   public final ThreadKey threadKey;
   public final HeterogeneousMap threadInitParams;
   public final FbUserSession userSession;

   /**
    * The checks run in the order thread key, init params, session, so when several values are
    * missing the thread key is reported first, and each check throws the exception its helper
    * returns. For example, a factory with a key but null params throws "Required prop
    * threadInitParams must be set".
    */
   public ThreadListConversionComposerPlugin(ComposerPluginFactory context) {
      ThreadKey key = context.threadKey;
      if (key == null) {
         throw CollectionUtils2.createException("Required prop threadKey must be set");
      } else {
         this.threadKey = key;
         HeterogeneousMap initParams = context.threadInitParams;
         if (initParams == null) {
            throw CollectionUtils2.createException("Required prop threadInitParams must be set");
         } else {
            this.threadInitParams = initParams;
            FbUserSession session = context.userSession;
            if (session == null) {
               throw IteratorUtil.missingUserSessionError();
            } else {
               this.userSession = session;
            }
         }
      }
   }

   @Override
   public Set<Class<? extends ComposerEvent>> getEventTypes() {
      // The single-entry set is built on the first call and reused afterwards.
      HashSet set = this.eventTypes;
      if (set == null) {
         set = new HashSet<Class<? extends ComposerEvent>>();
         set.add(MessageSentEvent.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "ThreadListConversionComposerPlugin";
   }

   @Override
   public void onComposerEvent(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, ComposerEvent event) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(event, 1);
      Checks.checkParameterNotNull(context, 2);
      Checks.checkParameterNotNull(compositionConfig, 3);
      // Every message-sent event is forwarded, not only the first, and the flag is set before the
      // updater runs.
      if (event instanceof MessageSentEvent) {
         if (!this.hasActivated) {
            this.hasActivated = true;
         }

         MessageSentEvent messageSentEvent = (MessageSentEvent)event;
         ThreadListConversionUpdater.onMessageSent(this.userSession, this.threadKey, messageSentEvent, this.threadInitParams);
      }
   }

   @Override
   public void onComposerStateChanged(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, boolean showable) {
      Checks.checkParameterNotNull(capabilities, 0);
      Checks.checkParameterNotNull(context, 1);
      Checks.checkParameterNotNull(compositionConfig, 2);
      // Only a non-showable state changes the flag, and a showable state leaves it untouched.
      if (!showable && !this.hasActivated) {
         this.hasActivated = true;
      }
   }
}
