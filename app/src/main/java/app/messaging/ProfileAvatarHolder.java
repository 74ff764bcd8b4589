/*
 * Holds an image widget, host View, int size, user session, a ServiceLocator7 named helper and a
 * MediaViewerActionListener named loader, matching ProfileAvatarBinder's fields.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.FbImageView;

public final class ProfileAvatarHolder {
  public ServiceLocator7 helper;

  public FbUserSession session;

  public MediaViewerActionListener loader;

  public View view;

  public int size;

  public FbImageView image;
}
