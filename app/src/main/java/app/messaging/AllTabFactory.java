/*
 * Creates an AllTab holding the shared defaults, registry and logger plus the caller's session,
 * but only when tierKey is "All".
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class AllTabFactory {
  public final AllTab allTab;

  public AllTabFactory(final FbUserSession session, final String tierKey) {
    // Other keys throw via MessagingUtils2.invalidRegistryName, and null throws
    // NullPointerException.
    switch (tierKey) {
      case "All":
        final AllTab allTier = new AllTab();
        allTier.defaults = GatekeeperDefaults.INSTANCE;
        allTier.registry = GatekeeperStore.INSTANCE;
        allTier.logger = TraceSession3.INSTANCE;
        allTier.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.allTab = allTier;
        break;
      default:
        throw MessagingUtils2.invalidRegistryName(tierKey);
    }
  }
}
