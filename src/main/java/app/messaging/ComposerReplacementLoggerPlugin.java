/*
 * Logs composer-block impressions for one thread by forwarding each ComposerBlockImpressionEvent
 * to ReplacementLogging.log, together with the session, thread key and analytics source and tag
 * captured at construction. Two logger providers are looked up from ServiceLocator8 only once,
 * guarded by the initialized flag. That lookup happens when a non-restored session starts, or on
 * the first impression if none has happened yet. Each impression needs both providers to be
 * present and to yield a non-null value before it is logged; otherwise the missing one is reported
 * by name and an exception is thrown. Other events are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class ComposerReplacementLoggerPlugin implements ComposerPlugin {

   public Provider4 cannotReplyBannerLogger;
   public final String analyticsSource;
   public final String analyticsTag;
   public HashSet eventTypes;
   public boolean initialized;
   public Provider4 messageThreadEventLogger;
   public final ThreadKey threadKey;
   public final FbUserSession userSession;


   /**
    * Thread key and user session are mandatory, and each missing one throws its own error, thread
    * key first; analytics source and tag are copied unchecked, so either may be null.
    */
   public ComposerReplacementLoggerPlugin(DirectThreadBinder binder) {
      this.analyticsSource = binder.analyticsSource;
      ThreadKey key = binder.threadKey;
      if(key == null) {
         throw MessagingHelpers2.missingThreadKeyError();
      } else {
         this.threadKey = key;
         this.analyticsTag = binder.analyticsTag;
         FbUserSession session = binder.userSession;
         if(session == null) {
            throw MessagingHelpers2.missingUserSessionError();
         } else {
            this.userSession = session;
         }
      }
   }

   /**
    * Builds the one-element set on the first call and caches it in eventTypes, so every later call
    * returns that same instance.
    */
   @Override
   public Set getSubscribedEvents() {
      HashSet set = this.eventTypes;
      if(set == null) {
         set = new HashSet();
         set.add(ComposerBlockImpressionEvent.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "ComposerReplacementLoggerPlugin";
   }

   @Override
   public void onEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
      Preconditions2.checkNotNullAt(context, 0);
      Preconditions2.checkNotNullAt(event, 1);
      Preconditions2.checkNotNullAt(registry, 2);
      Preconditions2.checkNotNullAt(capabilities, 3);
      if(event instanceof ComposerBlockImpressionEvent) {
         // Same one-time lookup as onSessionStarted; repeating it here covers a restored session,
         // where the session start skips it.
         if(!this.initialized) {
            this.cannotReplyBannerLogger = ServiceLocator8.getService(149174);
            this.messageThreadEventLogger = ServiceLocator8.getService(82598);
            this.initialized = true;
         }

         ComposerBlockImpressionEvent impressionEvent = (ComposerBlockImpressionEvent)event;
         Provider4 bannerLogger = this.cannotReplyBannerLogger;
         // A null provider field means the lookup returned nothing; the field name is reported
         // before the throw so the failure can be told apart from the other logger's.
         if(bannerLogger == null) {
            Preconditions2.reportMissing("cannotReplyBannerLogger");
            throw ExceptionFactory.createAndThrow();
         } else {
            // Only the non-null result of get() is checked; neither logger is handed to the
            // logging call.
            Preconditions2.checkNotNull(bannerLogger.get());
            Provider4 threadEventLogger = this.messageThreadEventLogger;
            if(threadEventLogger == null) {
               Preconditions2.reportMissing("messageThreadEventLogger");
               throw ExceptionFactory.createAndThrow();
            } else {
               Preconditions2.checkNotNull(threadEventLogger.get());
               ReplacementLogging.log(this.userSession, this.threadKey, impressionEvent, this.analyticsSource, this.analyticsTag);
            }
         }
      }
   }

   @Override
   public void onSessionStarted(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean restored) {
      Preconditions2.checkNotNullAt(context, 0);
      Preconditions2.checkNotNullAt(registry, 1);
      Preconditions2.checkNotNullAt(capabilities, 2);
      // A restored session defers the lookup to the first impression event.
      if(!restored) {
         if(!this.initialized) {
            this.cannotReplyBannerLogger = ServiceLocator8.getService(149174);
            this.messageThreadEventLogger = ServiceLocator8.getService(82598);
            this.initialized = true;
         }

      }
   }
}
