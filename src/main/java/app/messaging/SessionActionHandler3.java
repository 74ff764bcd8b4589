/*
 * Finishes a Garvoria flow once a connection event arrives. It keeps the user session, the
 * fragment host, a service locator for the consent helper, the sheet mode and both callbacks.
 * Every dispatch goes to the same sink with the default animation snapshot.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Bridges connection events to Garvoria callbacks: a disconnect reports failure, and a reachability
 * change starts the consent helper.
 */
public final class SessionActionHandler3 implements LifecycleCallbacks {
   public final BkGarvoriaEnvironment sink;
   public final CallbackFunction1 onSuccess;
   public final CallbackFunction1 onFailure;
   public final SheetMode type;
   public final FbUserSession session;
   public final FragmentManager host;
   public final ServiceLocator7 factory;

   public SessionActionHandler3(FbUserSession session, FragmentManager host, ServiceLocator7 factory, SheetMode type, BkGarvoriaEnvironment sink, CallbackFunction1 onSuccess, CallbackFunction1 onFailure) {
      this.type = type;
      this.onSuccess = onSuccess;
      this.sink = sink;
      this.factory = factory;
      this.session = session;
      this.host = host;
      this.onFailure = onFailure;
   }

   @Override
   public void onDisconnect() {
      GarvoriaStateHandler.dispatch(this.sink, AnimationEventSnapshot.DEFAULT, this.onFailure);
   }

   @Override
   public void onReachabilityChanged(ReachabilityType reachabilityType) {
      // A PUBLIC sheet dispatches success at once. The consent helper below still runs for every
      // mode, and its ActionResultCallback2 dispatches success again whenever the helper reports a
      // result.
      if (SheetMode.PUBLIC == this.type) {
         GarvoriaStateHandler.dispatch(this.sink, AnimationEventSnapshot.DEFAULT, this.onSuccess);
      }

      StoriesConsentHelper helper = (StoriesConsentHelper)ServiceLocator7.get(this.factory);
      // The context is read from the FragmentManager's host at call time, so the manager must
      // still have a host when reachability changes.
      Context context = this.host.getHost().getContext();
      helper.initialize(context, this.session, new ActionResultCallback2(this.sink, this.onSuccess), this.type);
   }
}
