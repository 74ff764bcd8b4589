/*
 * Holds an image widget and its host View, an int size, a user session, a ServiceLocator7 and a
 * MediaViewerActionListener kept in the field loader, with no methods.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.FbImageView;

public final class ProfileAvatarBinder {
  public int size;

  public MediaViewerActionListener loader;

  public FbUserSession session;

  public ServiceLocator7 helper;

  public View view;

  public FbImageView image;
}
