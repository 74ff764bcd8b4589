/*
 * A drawer of the call screen: its type, its title, and the view that shows it.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public abstract class DrawerProvider {
    public abstract int getType();

    public abstract String getTitle();

    public abstract View createView(Context context, FbUserSession fbUserSession);
}
