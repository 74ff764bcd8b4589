/*
 * Mutable factory whose session, thread key and init-params fields are set before createPlugin,
 * which chooses a plugin implementation from the requested class.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ComposerPluginFactory {
   public FbUserSession userSession;
   public ThreadKey threadKey;
   public HeterogeneousMap threadInitParams;

   public ComposerPluginFactory() {
   }

   public final Object createPlugin(Class clazz) {
      Checks.checkParameterNotNull(clazz, 0);
      // isAssignableFrom asks whether ComposerPlugin is a subtype of clazz, so requesting
      // ComposerPlugin or any supertype gives the thread-list composer plugin, which copies this
      // factory's fields. A class that matches neither branch reaches the unsupported-class throw.
      if (clazz.isAssignableFrom(ComposerPlugin.class)) {
         return new ThreadListConversionComposerPlugin(this);
      } else if (clazz.isAssignableFrom(ThreadListConversionPlugin.class)) {
         // All three fields are checked here before construction, so an unset field is caught in
         // the factory and not inside the plugin.
         FbUserSession session = this.userSession;
         Checks.checkNotNull(session);
         HeterogeneousMap initParams = this.threadInitParams;
         Checks.checkNotNull(initParams);
         ThreadKey key = this.threadKey;
         Checks.checkNotNull(key);
         return new ThreadListConversionPlugin(session, key, initParams);
      } else {
         throw BooleanUtils3.unsupportedClass(clazz);
      }
   }

   public ComposerPluginFactory(int i) {
   }
}
