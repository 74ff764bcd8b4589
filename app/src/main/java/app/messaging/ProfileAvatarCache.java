/*
 * Declares the same six fields as ProfileAvatarBinder: image widget, host View, int size, user
 * session, ServiceLocator7 and a MediaViewerActionListener named loader.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.FbImageView;

public final class ProfileAvatarCache {
  public FbUserSession session;

  public FbImageView image;

  public View view;

  public int size;

  public MediaViewerActionListener loader;

  public ServiceLocator7 helper;
}
