/*
 * Bottom-sheet variant of the AI bot NUX fragment that hands the launch to AiBotNuxLauncher. It
 * does so only when shown on the inbox left nav or menu tab surface, and passes along the current
 * user session, the menu config and the stored listener. setListener should run beforehand, since
 * the launch passes whatever listener is stored, null included.
 */
package com.facebook.messaging.aibot.nux.homenav;

import app.messaging.AgentSurface;
import app.messaging.AiBotNuxLauncher;
import app.messaging.BooleanUtils2;
import app.messaging.ContentViewManager2;
import app.messaging.HatchKitContent;
import app.messaging.Preconditions2;
import app.messaging.VisibilityController;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.nux.AiBotNuxBottomsheetFragment;

public final class AiBotNuxBottomsheetLeftNavFragment extends AiBotNuxBottomsheetFragment implements VisibilityController {
    public HatchKitContent listener;

    public AiBotNuxBottomsheetLeftNavFragment() {
    }

    @Override
    public void configureActionsMenu(ContentViewManager2 menuConfig) {
        // On any other surface the method does nothing.
        if (getSurface() == AgentSurface.INBOX_LEFT_NAV || getSurface() == AgentSurface.MENU_TAB) {
            FbUserSession session = BooleanUtils2.getInstance().getUserSession(this);
            AiBotNuxLauncher.launch(requireContext(), null, getSurface(), session, menuConfig, this.listener);
        }
    }

    @Override
    public boolean isContentVisible() {
        return false;
    }

    @Override
    public void setListener(HatchKitContent listener) {
        // Rejects a null listener up front, so this setter never stores null.
        Preconditions2.checkNotNull(listener);
        this.listener = listener;
    }

    public AiBotNuxBottomsheetLeftNavFragment(int i) {
    }
}
