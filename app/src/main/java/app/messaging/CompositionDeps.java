/*
 * Groups the dependencies one composition needs: an app Context, a HostManager kept as store, the
 * user session, a ShareMarkerThirteen kept as helper, a ProfileSourceFactory and a Function0
 * callback. All are final and stored without checks, so null arguments stay null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class CompositionDeps {
   public final ProfileSourceFactory profileSource;
   public final FbUserSession session;
   public final Context context;
   public final HostManager store;
   public final ShareMarkerThirteen helper;
   public final Function0 callback;

   public CompositionDeps(Context appContext, HostManager host, FbUserSession userSession, ShareMarkerThirteen marker, ProfileSourceFactory sourceFactory, Function0 onDone) {
      this.profileSource = sourceFactory;
      this.session = userSession;
      this.context = appContext;
      this.store = host;
      this.helper = marker;
      this.callback = onDone;
   }
}
