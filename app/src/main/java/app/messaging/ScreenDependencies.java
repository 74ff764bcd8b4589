/*
 * Final-field set of what a screen needs: Context, user session, ScreenViewModel, Navigator and
 * MigColorScheme. Arguments are stored unchecked, in constructor order context, session, model,
 * navigator, scheme, which differs from the field order.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ScreenDependencies {
   public final ScreenViewModel viewModel;
   public final FbUserSession session;
   public final Context context;
   public final MigColorScheme colorScheme;
   public final Navigator navigator;

   public ScreenDependencies(Context appContext, FbUserSession userSession, ScreenViewModel model, Navigator screenNavigator, MigColorScheme scheme) {
      this.viewModel = model;
      this.session = userSession;
      this.context = appContext;
      this.colorScheme = scheme;
      this.navigator = screenNavigator;
   }
}
