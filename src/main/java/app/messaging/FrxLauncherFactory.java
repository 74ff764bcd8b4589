/*
 * Shared factory whose createLauncher resolves a CommunityActionRouter as a component of the given
 * context.
 */
package app.messaging;

import android.content.Context;

public final class FrxLauncherFactory {
   public static final FrxLauncherFactory instance = new FrxLauncherFactory();

   public final CommunityActionRouter createLauncher(Context context) {
      Preconditions2.checkNotNullParam(context, 0);
      return (CommunityActionRouter)ComponentLocator2.getComponent(context, 66019);
   }
}
