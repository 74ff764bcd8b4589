/*
 * Groups a view, a text view, a user session and an image view, so that view references and the
 * session can be passed as one object; nothing here lays out or binds the views.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.FbImageView;

public final class SessionViews {
   public View view;
   public TextView textView;
   public FbUserSession session;
   public FbImageView imageView;
}
