/*
 * Chooses one of two route types by comparing routeKey with two looked-up strings. The new route
 * gets the shared defaults, registry and logger plus the caller's session and uri, then goes into
 * the final route field.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class UriRouteFactory {
  public final FirstLinkInterface route;

  public UriRouteFactory(final Uri uri, final FbUserSession session, final String routeKey) {
    final FirstLinkInterface selectedRoute;
    // A match with SharedStrings.get(211) selects PrimaryUriRoute and is checked first. A match
    // with CoreStrings.get(55) selects SecondaryUriRoute. Any other key throws, and a null
    // routeKey throws NullPointerException.
    if (!routeKey.equals(SharedStrings.get(211))) {
      if (!routeKey.equals(CoreStrings.get(55))) {
        throw MessagingUtils2.invalidRegistryName(routeKey);
      }
      final SecondaryUriRoute secondaryRoute = new SecondaryUriRoute();
      selectedRoute = secondaryRoute;
      secondaryRoute.defaults = GatekeeperDefaults.INSTANCE;
      secondaryRoute.registry = GatekeeperStore.INSTANCE;
      secondaryRoute.logger = TraceSession3.INSTANCE;
      secondaryRoute.session = session;
      secondaryRoute.uri = uri;
    } else {
      final PrimaryUriRoute primaryRoute = new PrimaryUriRoute();
      selectedRoute = primaryRoute;
      primaryRoute.defaults = GatekeeperDefaults.INSTANCE;
      primaryRoute.registry = GatekeeperStore.INSTANCE;
      primaryRoute.logger = TraceSession3.INSTANCE;
      primaryRoute.session = session;
      primaryRoute.uri = uri;
    }
    // One volatile write covers both branches and comes before route is assigned.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.route = selectedRoute;
  }

}
