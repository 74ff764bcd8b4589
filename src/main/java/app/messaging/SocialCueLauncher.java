/*
 * Opens a social cues URL through the default FoaLinkLauncher first, and through the deep link
 * router only if that launcher reports it did not launch.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.linklauncher.FoaLinkLauncher;

public abstract class SocialCueLauncher {
   public static final void launchSocialCues(Context context, FbUserSession fbUserSession, DeepLinkRouter router, String url) {
      Preconditions2.requireNotNull(fbUserSession);
      Preconditions2.checkParameterNotNull(router);
      if (!FoaLinkLauncher.DEFAULT_LAUNCHER.launch(context, fbUserSession, LazyMode.FIRST, LazyMode.SECOND, url)) {
         // The fallback parses the URL into a Uri and tags the route with the thread details
         // social cues entry point.
         DeepLinkRouter.route(context, MessagingHelpers2.parseUri(url), fbUserSession, router, EntryPoint7.THREAD_DETAILS_SOCIAL_CUES);
      }

   }
}
