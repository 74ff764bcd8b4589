/*
 * Implements the HighlightsDeps callbacks shown here with empty bodies, so passing it where a
 * thread action listener is required makes thread opens and chosen actions have no effect. It
 * keeps no state.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Thread action listener whose callbacks do nothing.
 */
public final class NoOpThreadActionListener implements HighlightsDeps {

    /**
     * Holds no fields, so this constructor and the int one below build identical listeners.
     */
    public NoOpThreadActionListener() {}

    @Override
    public void onThreadOpened(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey) { }
    @Override
    public void onThreadOpenedWithCode(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, int applicationId) { }
    @Override
    public void onThreadOpenedWithName(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, String key) { }
    @Override
    public void onThreadActionChosen(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, String reason, int application, boolean isDefaultAction) { }
    @Override
    public void onThreadActionWithPayload(Fragment fragment, FbUserSession fbUserSession, BaseFragment4 payload, ThreadKey threadKey) { }

    /**
     * The int argument is ignored.
     */
    public NoOpThreadActionListener(int i) {}
}
