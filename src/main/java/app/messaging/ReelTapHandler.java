/*
 * Handles taps in a suggested-reel list, choosing the action by kind. Kind 0 opens the row's reel
 * through a deep link after checking that its URL is a reel, clip or video link. Kinds 1 and 2
 * call onClose and onOpen on ReelCallbacks, and any other kind calls onShowMore.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;

public final class ReelTapHandler implements ViewHolderBinder {
  public final int kind;
  public final Object owner;

  public ReelTapHandler(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void bindViewHolder(View view, RenderContext renderContext, AckListener ackListener, ClickEvent event) {
    switch (kind) {
      case 0:
        Preconditions2.checkNotNull(renderContext);
        ReelPreviewRow row = (ReelPreviewRow) owner;
        ReelRefresher refresher = row.reelModel;
        // When a reel model is present it is refreshed before the link is checked, whatever the
        // outcome of that check.
        if (refresher != null) {
          refresher.refresh();
        }
        String s = row.reelInfo.url;
        String s1 = StringTable0.getString(46);
        // The URL is prefixed with a fixed string before parsing; the same prefixed URL is parsed
        // again below to build the launch destination.
        Uri uri = UriParser.parse(Strings2.concatStrings(s1, s));
        // One matching check is enough to launch: an extractable reel id or any one of the reel,
        // share, permalink, clip or video link checks.
        if (ReelUriMatcher.extractReelId(uri) != null || ReelUriMatcher.isReelLink(uri) || ReelUriMatcher.isReelShareLink(uri) || ReelUriMatcher.isReelPermalink(uri) || ReelLinkChecker.isClipLink(uri) || ReelLinkChecker.isVideoLink(uri)) {
          Context context = renderContext.androidContext;
          ChannelLinkHandler linkHandler = (ChannelLinkHandler) ServiceLocator4.getService(row.session, 131448);
          LaunchDestination destination = LaunchDestination.fromUri(UriParser.parse(Strings2.concatStrings(s1, row.reelInfo.url)));
          DeepLinkLauncherSource source = DeepLinkLauncherSource.SUGGESTED_REELS;
          LauncherHolder launcher = new LauncherHolder();
          launcher.caller = "SuggestedReelListComponentSpec#openReel:1";
          // The launcher's version gate pairs a MinimumVersion of 431 with UnknownVersion.
          Integer integer = 431;
          MinimumVersion minimumVersion = new MinimumVersion(integer);
          UnknownVersion unknownVersion = UnknownVersion.INSTANCE;
          launcher.versionGate = new VersionGate(minimumVersion, unknownVersion);
          ThreadSettingsHelpers.launchDeepLink(context, launcher, linkHandler, source, destination);
          return;
        }
        // An unrecognised URI launches nothing. It is reported when a report can be created, with
        // the text "null" as the URL tag when the URL is absent, and it is always written to the
        // error log.
        ErrorReporter2 report = ErrorReporter.get().createReport("invalid_reel_uri", 817890933);
        if (report != null) {
          String s2 = row.reelInfo.url;
          report.addTag("reel_url", s2 == null ? "null" : s2);
          report.report();
        }
        Logger4.logError("SuggestedReelListComponentSpec", Strings2.concatStrings("Invalid Reel Uri=", row.reelInfo.url));
        return;
      case 1:
        ((ReelCallbacks) owner).onClose();
        return;
      case 2:
        ((ReelCallbacks) owner).onOpen();
        return;
      default:
        ((ReelCallbacks) owner).onShowMore();
        return;
    }
  }
}
