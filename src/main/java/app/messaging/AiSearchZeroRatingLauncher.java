/*
 * Holds the context, session, URI, a DeepLinkRouter and a UriHandler2 until a zero-rating dialog
 * closes. On close the handler gets the first try, and the router runs only when handle returns
 * false, so the URI is opened by at most one of the two. The other callbacks do nothing: getTag
 * returns null and onDialogResult and isDialogShowing return false.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

/**
 * On dialog close, launches the given URI through the router unless the URI
 * handler takes it.
 */
public final class AiSearchZeroRatingLauncher implements ZeroDialogListener {
  public static final String __redex_internal_original_name = "AiSearchUrlHandler$launchUriWithZeroRating$1";
  public final Context context;
  public final FbUserSession session;
  public final Uri uri;
  public final DeepLinkRouter launcher;
  public final UriHandler2 uriHandler;

  /**
   * Parameter order differs from field order: uri comes second and the session third, so callers
   * must pass them in this order.
   */
  public AiSearchZeroRatingLauncher(
      Context context,
      Uri uri,
      FbUserSession fbUserSession,
      DeepLinkRouter launcher,
      UriHandler2 handler) {
    this.context = context;
    this.session = fbUserSession;
    this.uri = uri;
    this.launcher = launcher;
    this.uriHandler = handler;
  }

  @Override
  public String getTag() {
    return null;
  }

  @Override
  public void onDialogOpened(Object dialog) {
  }

  @Override
  public void onDialogClosed(Object dialog) {
    Context context = this.context;
    FbUserSession fbUserSession = this.session;
    Uri uri = this.uri;
    DeepLinkRouter launcher = this.launcher;

    if (!uriHandler.handle(context, uri)) {
      launcher.launch(context, uri, fbUserSession);
    }
  }

  @Override
  public boolean onDialogResult(DialogHost fragment, Object result) {
    return false;
  }
  
  @Override
  public boolean isDialogShowing() {
      return false;
  }
}
