/*
 * Describes a drawer identified by type 2 and the title "Roster". Each createView call returns a
 * new RosterView configured as the drawer variant.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class RosterDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return "Roster";
    }

    public RosterDrawerProvider() {
    }

    public RosterDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(context);
        RosterView rosterView = new RosterView(context);
        ((RosterPresenter) rosterView.presenter).rosterType = "ROSTER_TYPE_DRAWER";
        rosterView.rosterState.config.rosterType = "ROSTER_TYPE_DRAWER";
        return rosterView;
    }
}
