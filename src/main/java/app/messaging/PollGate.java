/*
 * Gathers poll actions, data source and listener with a menu helper, a composer callback and a
 * user session, and isEnabled returns true without using any of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PollGate implements EnabledProvider {
    public ChatHeadsMenuHelper chatHeadsMenuHelper;
    public ComposerCallback composerCallback;
    public PollActions pollActions;
    public PollDataSource pollDataSource;
    public PollListener pollListener;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
