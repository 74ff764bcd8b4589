/*
 * Builds the WarpMessengerPluginState shared by all proxy methods: accepts only the "All" variant,
 * then fills the state with default gatekeepers and registry, status -1, a no-op trace session,
 * context and session, and publishes it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class WarpMessengerPluginInterfaceSpec {
   public final WarpMessengerPluginState state;

   public WarpMessengerPluginInterfaceSpec(Context context, FbUserSession session, String variant) {
      if (!variant.equals("All")) {
         throw MessagingUtils2.invalidRegistryName(variant);
      }

      WarpMessengerPluginState pluginState = new WarpMessengerPluginState();
      pluginState.gatekeepers = GatekeeperDefaults.DEFAULT;
      pluginState.registry = GatekeeperStore.DEFAULT;
      pluginState.status = -1;
      pluginState.traceSession = TraceSession3.NO_OP;
      pluginState.context = context;
      pluginState.session = session;
      // publishes the fields before the state escapes
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.state = pluginState;
   }
}
