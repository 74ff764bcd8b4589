/*
 * Builds a Drawable from a context, a user session, an untyped item and three int arguments.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

public interface DrawableFactory3 {
	Drawable createDrawable(Context context, FbUserSession fbUserSession, Object item, int first, int second, int third);
}
