/*
 * A composer plugin that forwards every CtaClickEvent to SeeMoreGamesCtaHandler with the user
 * session and composer context. It also keeps a ctaClicked flag. The subscription set is built on
 * first request and then reused.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class SeeMoreGamesButtonHandlerPlugin implements ComposerPlugin {
   public final FbUserSession userSession;
   public HashSet eventClasses;
   /**
    * One-way flag: a CTA click or an unfinished onFinish sets it to true, and nothing here resets
    * it.
    */
   public boolean ctaClicked;

   @Override
   public Set getSubscribedEvents() {
      HashSet events = this.eventClasses;
      if (events != null) {
         return events;
      } else {
         HashSet newEvents = new HashSet();
         newEvents.add(CtaClickEvent.class);
         this.eventClasses = newEvents;
         // Cached so that later calls return this same instance through the early return above.
         return newEvents;
      }
   }

   @Override
   public String getPluginName() {
      return "SeeMoreGamesButtonHandlerPlugin";
   }

   @Override
   public void onEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 composerContext, ComposerEvent event) {
      Preconditions2.checkParamNotNull(composerContext, 0);
      Preconditions2.checkParamNotNull(event, 1);
      Preconditions2.checkParamNotNull(registry, 2);
      Preconditions2.checkParamNotNull(capabilities, 3);
      if (event instanceof CtaClickEvent) {
         if (!this.ctaClicked) {
            this.ctaClicked = true;
         }

         // The handler runs on every CTA click, not only the first; the flag does not gate it.
         SeeMoreGamesCtaHandler.handleCta(this.userSession, composerContext, (CtaClickEvent)event);
      }

   }

   @Override
   public void onFinish(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 composerContext, boolean finished) {
      Preconditions2.checkParamNotNull(composerContext, 0);
      Preconditions2.checkParamNotNull(registry, 1);
      Preconditions2.checkParamNotNull(capabilities, 2);
      // Sets the flag only when the composer did not finish; a finished composer leaves it as it
      // was.
      if (!finished && !this.ctaClicked) {
         this.ctaClicked = true;
      }

   }

   public SeeMoreGamesButtonHandlerPlugin(FbUserSession session) {
      super();
      this.userSession = session;
   }
}
