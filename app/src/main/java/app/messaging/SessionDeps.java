/*
 * Final-field bundle of a Context, two HostManager stores and a user session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionDeps {
   public final FbUserSession session;
   public final Context context;
   public final HostManager primaryStore;
   public final HostManager secondaryStore;

   public SessionDeps(Context appContext, HostManager primary, HostManager secondary, FbUserSession userSession) {
      // Only the secondary store goes through Preconditions2.checkNotNull; the context, primary
      // store and session are stored without checks.
      Preconditions2.checkNotNull(secondary);
      this.session = userSession;
      this.context = appContext;
      this.primaryStore = primary;
      this.secondaryStore = secondary;
   }
}
