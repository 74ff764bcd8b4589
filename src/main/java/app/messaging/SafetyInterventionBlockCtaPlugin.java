/*
 * Composer plugin that handles call-to-action click events by passing them, along with a CTA
 * handler, session, thread and capabilities, to a click handler. Its collaborators are public
 * fields with no constructor setting them, so they hold whatever was assigned, possibly null, when
 * events arrive. hasHandledEvent is set on the first click or the first non-showable state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class SafetyInterventionBlockCtaPlugin implements ComposerPlugin {
   public boolean hasHandledEvent;

   public CtaHost ctaHandler;
   public HashSet<Class<? extends ComposerEvent>> eventTypes;

   public FbUserSession userSession;
   public ThreadKey threadKey;

   @Override
   public Set<Class<? extends ComposerEvent>> getEventTypes() {
      HashSet set = this.eventTypes;
      if (set == null) {
         // The set comes from a helper here, but it is still created once and cached in the field.
         set = CollectionUtils2.newHashSet();
         set.add(CtaClickEvent.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "SafetyInterventionComposerBlockCtaHandlerPlugin";
   }

   @Override
   public void onComposerEvent(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, ComposerEvent event) {
      // All four arguments go through one combined null check before the event type is tested.
      TraceUtils.checkFourNotNull(capabilities, event, context, compositionConfig);
      if (event instanceof CtaClickEvent) {
         if (!this.hasHandledEvent) {
            this.hasHandledEvent = true;
         }

         CtaClickHandler.handleCtaClick(this.ctaHandler, this.userSession, this.threadKey, capabilities, (CtaClickEvent)event);
      }
   }

   @Override
   public void onComposerStateChanged(Capabilities compositionConfig, ActionDispatcher context, ComposerContext2 capabilities, boolean showable) {
      BooleanUtils2.checkThreeNotNull(capabilities, context, compositionConfig);
      // Only a non-showable state changes the flag, and a showable one leaves it as it is.
      if (!showable && !this.hasHandledEvent) {
         this.hasHandledEvent = true;
      }
   }
}
