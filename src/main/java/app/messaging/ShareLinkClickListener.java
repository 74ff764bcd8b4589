/*
 * Opens a shared link when a share is clicked: a non-empty href is parsed into a Uri and passed to
 * the DialogLauncher3 behind the link opener handle, together with the session, the event sink's
 * context and an analytics tag. The opener is resolved from the handle at click time, not at
 * construction.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.share.Share;

public final class ShareLinkClickListener implements ShareClickListener {
   public final ThreadViewDependencies2 eventSink;
   public final BannerActionHandler handler;
   public final FbUserSession userSession;
   public final ServiceLocator7 linkOpenerRef;

   public ShareLinkClickListener(FbUserSession userSession, ThreadViewDependencies2 eventSink, BannerActionHandler host) {
      this.eventSink = eventSink;
      this.handler = host;
      this.userSession = userSession;
      this.linkOpenerRef = ProviderFactory2.create(147888);
   }

   @Override
   public void onShareClicked(Share share) {
      String shareHref = share.href;
      // A null or empty href is ignored before any lookup is made.
      if (shareHref != null && shareHref.length() != 0) {
         String deepLinkURL = share.href;
         DialogLauncher3 linkOpener = (DialogLauncher3)ServiceLocator7.get(this.linkOpenerRef);
         FbUserSession userSession = this.userSession;
         Context context = this.eventSink.getContext();
         String analyticTag;
         Uri uri;
         // deepLinkURL is a second read of share.href, and the tag records which of the two reads
         // supplied the Uri.
         if (deepLinkURL != null) {
            analyticTag = "MessageLinkClickListenerImpl.deepLinkURL";
            uri = UriParser.parse(deepLinkURL);
         } else {
            analyticTag = "MessageLinkClickListenerImpl.shareHref";
            uri = UriParser.parse(shareHref);
         }

         linkOpener.launch(context, uri, userSession, analyticTag);
      }
   }
}
