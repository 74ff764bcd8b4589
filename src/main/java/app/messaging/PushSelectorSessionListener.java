/*
 * Reruns push service evaluation on every session change by calling getServiceCandidates. On
 * devices of neither special kind, that call also reruns service selection. The returned set is
 * discarded.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PushSelectorSessionListener implements UserSessionObserver {
    public final PushServiceSelector selector;

    public PushSelectorSessionListener(PushServiceSelector pushServiceSelector) {
        this.selector = pushServiceSelector;
    }

    @Override
    public void onSessionChanged(FbUserSession fbUserSession) {
        this.selector.getServiceCandidates(fbUserSession);
    }
}
