/*
 * Describes a drawer identified by type 5 and the title "ScreenSharing", which also answers
 * session checks. isAllowed returns true and isValid returns false for any session. Unlike the
 * other drawers here, createView requires the session argument and hands it to the view.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class ScreenSharingDrawerProvider extends DrawerProvider implements SessionPredicate {
    public ScreenSharingDrawerProvider() {
    }

    public ScreenSharingDrawerProvider(int i) {
    }

    @Override
    public String getTitle() {
        return "ScreenSharing";
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public boolean isAllowed(FbUserSession fbUserSession) {
        return true;
    }

    @Override
    public boolean isValid(FbUserSession fbUserSession) {
        return false;
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(context);
        // A null session fails here, before the view is built, since the view keeps this exact
        // session.
        Preconditions2.checkNotNullExpression(fbUserSession);
        ScreenSharingView screenSharingView = new ScreenSharingView(context, null);
        screenSharingView.userSession = fbUserSession;
        // The lazy controller holds both the context and this view, and initialize runs only after
        // it is assigned.
        screenSharingView.controller = new LazyProvider3(context, screenSharingView);
        ExceptionFactory2.initialize(screenSharingView, false);
        return screenSharingView;
    }
}
