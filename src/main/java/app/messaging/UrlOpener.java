/*
 * Opens a URL by launching a VIEW intent for it, using the opener's context and the launcher taken
 * from intentLauncher.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
  public Context context;
  public ServiceLocator7 intentLauncher;

  public static final void openUrlInApp(UrlOpener opener, String url) {
    Intent intent = IteratorUtil.newIntent();
    intent.setAction("android.intent.action.VIEW");

    Uri parsedUri = null;
    try {
      parsedUri = UriParser.parse(url);
    } catch (SecurityException
             | UnsupportedOperationException ignored) {
      // Ignore and skip launching an activity for this user action.
    }

    // A null result, whether returned by the parse or left by a caught exception, means nothing is
    // launched and the method returns normally.
    if (parsedUri != null) {
      intent.setData(parsedUri);
      AppUtils.getIntentLauncher(opener.intentLauncher).getLauncher().launchActivity(opener.context, intent);
    }
  }
}
