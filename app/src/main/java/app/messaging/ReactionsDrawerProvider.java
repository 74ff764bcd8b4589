/*
 * Describes a drawer identified by type 35 and the title "Reactions". Each createView call checks
 * that the context is non-null and returns a new ReactionsListView built from it, with no further
 * setup.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class ReactionsDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 35;
    }

    @Override
    public String getTitle() {
        return "Reactions";
    }

    public ReactionsDrawerProvider() {
    }

    public ReactionsDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(context);
        return new ReactionsListView(context);
    }
}
