/*
 * Holds an image widget, host View, int size, user session, ServiceLocator7 and a
 * MediaViewerActionListener named loader, matching ProfileAvatarBinder.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.FbImageView;

public final class ProfileAvatarView {
  public FbImageView image;

  public FbUserSession session;

  public ServiceLocator7 helper;

  public int size;

  public View view;

  public MediaViewerActionListener loader;
}
