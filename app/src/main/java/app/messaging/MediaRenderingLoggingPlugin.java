/*
 * Passes composer data-source items to a rendering logger along with one shared AtomicBoolean kept
 * in loadingFlag. The plugin subscribes only to DataSourceComposerEvent, and onEvent ignores other
 * events and any payload that is not a ComposerDataSourceItem. The flag is installed once, by
 * whichever runs first: onInitialize when not restoring, or the first matching onEvent. After that
 * the initialized field stops both paths from replacing it, so every later item is logged against
 * the same flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaRenderingLoggingPlugin implements ComposerPlugin {

   /**
    * Built on the first getSubscribedEventTypes call and cached; it is returned by reference, so
    * all callers share this one set.
    */
   public HashSet eventTypes;
   public boolean initialized;
   /**
    * Holds the AtomicBoolean handed to the logging helper; it starts with a null value until one
    * of the initialization paths assigns a new flag set to false.
    */
   public final ValueHolder12 loadingFlag;
   public final FbUserSession userSession;
   public final ThreadKey threadKey;

   public MediaRenderingLoggingPlugin(FbUserSession userSession, ThreadKey threadKey) {
      super();
      this.threadKey = threadKey;
      this.loadingFlag = new ValueHolder12(null);
      this.userSession = userSession;
   }

   @Override
   public Set getSubscribedEventTypes() {
      HashSet eventTypes = this.eventTypes;
      if (eventTypes == null) {
         eventTypes = new HashSet();
         eventTypes.add(DataSourceComposerEvent.class);
         this.eventTypes = eventTypes;
      }
      return eventTypes;
   }

   @Override
   public String getPluginName() {
      return "MediaRenderingLoggingPlugin";
   }

   @Override
   public void onEvent(Capabilities vector, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
      Preconditions2.checkParameter(context, 0);
      Preconditions2.checkParameter(event, 1);
      Preconditions2.checkParameter(registry, 2);
      Preconditions2.checkParameter(vector, 3);

      if (event instanceof DataSourceComposerEvent) {
         Object data = ((DataSourceComposerEvent) event).data;
         if (data instanceof ComposerDataSourceItem) {
            Object dataSourceItemEvent = data;
            // A restoring onInitialize skips setup, so in that case the first data-source item
            // installs the flag here instead.
            if (!this.initialized) {
               ValueHolder12 loadingFlagHolder = this.loadingFlag;
               Preconditions2.checkParameter(loadingFlagHolder, 0);
               loadingFlagHolder.value = new AtomicBoolean(false);

               this.initialized = true;
            }

            ThreadKey threadKey = this.threadKey;
            FbUserSession userSession = this.userSession;
            ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) dataSourceItemEvent;
            // The value is non-null once either initialization path has run; createValue covers a
            // holder whose value is still null.
            Object loadingFlag = this.loadingFlag.value;
            if (loadingFlag == null) {
               loadingFlag = this.loadingFlag.createValue();
            }
            FbUserSession fbUserSession;
            AtomicBoolean atomicBoolean;
            fbUserSession = userSession;
            atomicBoolean = (AtomicBoolean) loadingFlag;

            // Passing the same AtomicBoolean on each call lets the helper keep state from one item
            // to the next for this plugin instance.
            AtomicBooleanHelper.logRenderingOnce(fbUserSession, threadKey, dataSourceItem, atomicBoolean);
         }
      }
   }

   @Override
   public void onInitialize(Capabilities vector, CapabilityRegistry registry, ComposerContext2 context, boolean restoring) {
      Preconditions2.checkParameter(context, 0);
      Preconditions2.checkParameter(registry, 1);
      Preconditions2.checkParameter(vector, 2);
      // A restoring initialize leaves initialized false and defers flag creation to the first
      // data-source event in onEvent.
      if (!restoring && !this.initialized) {
         ValueHolder12 loadingFlagHolder = this.loadingFlag;
         Preconditions2.checkParameter(loadingFlagHolder, 0);
         loadingFlagHolder.value = CoroutineUtils.createAtomicBoolean(false);
         this.initialized = true;
      }
   }
}
