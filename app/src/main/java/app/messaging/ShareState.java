/*
 * Holds a Context, a share Uri with a fallback Uri, a user session and a title.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class ShareState {
  public Context context;
  public Uri shareUri;
  public Uri fallbackUri;
  public FbUserSession userSession;
  public String shareTitle;
}
