/*
 * Ties a user session to the repository provider resolved for it and to the LiveData that
 * repository returns for that same session.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionModelHolder {
    public final FbUserSession session;
    public final ServiceLocator7 modelProvider;
    public final LiveData liveData;

    public SessionModelHolder(FbUserSession session) {
        this.session = session;
        // The provider is scoped to this session, so the repository resolved from it on the next
        // step serves this session.
        ServiceLocator7 provider = ServiceLocator4.forSession(session, 132917);
        this.modelProvider = provider;
        this.liveData = ((CryptoSessionRepository) ServiceLocator7.resolve(provider)).getLiveData(session);
    }
}
