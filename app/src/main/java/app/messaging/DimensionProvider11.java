/*
 * Returns a height and a width as ints, each computed from a Context and an FbUserSession.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface DimensionProvider11 {
    int getHeight(Context context, FbUserSession fbUserSession);

    int getWidth(Context context, FbUserSession fbUserSession);
}
