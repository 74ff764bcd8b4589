package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;

import java.util.Arrays;

public abstract class ChannelOwnerProfileLauncher {
   public static final void open(Context context, FbUserSession session, String ownerId) {
      // the check result decides how many format arguments are passed on
      int argumentCount = ArgumentChecks.areNotNull(session, ownerId) ? 1 : 0;
      ChannelLinkHandler handler = (ChannelLinkHandler)ServiceLocator.getService(session, 131448);
      Uri profileUri = UriFactory.fromString(StringConcat.concat("fb://", "profile/", ownerId));
      // copyOf keeps the owner id when the count is 1 and gives an empty array when it is 0, so
      // the format then receives no arguments.
      Object[] args = Arrays.copyOf(new Object[]{ownerId}, argumentCount);
      Uri fallbackUri = Uri.parse(String.format(FormatStrings.get(97), args));
      NullChecks.checkNotNullResult(fallbackUri);
      DeepLinkTarget target = DeepLinkTarget.of(profileUri, fallbackUri);
      DeepLinkLauncherSource source = DeepLinkLauncherSource.CHANNEL_OWNER_PROFILE;
      LaunchOptions options = new LaunchOptions();
      options.tag = "ChannelOwnerProfileLauncher#open:1";
      DeepLinkLauncher.launch(context, options, handler, source, target);
   }
}
