/*
 * A presenter that stores its session and a lazy cache provider, then registers itself on the
 * event bus. Its thread key starts null and its pinned flag starts false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder2 extends AbstractPresenter implements ThreadKeyListener {
    public ThreadKey threadKey;
    public boolean isPinned;
    public final LazyProvider4 cacheProvider;
    public final FbUserSession session;

    public ThreadKeyHolder2(FbUserSession fbUserSession, EventBus3 eventBus) {
        this.session = fbUserSession;
        this.cacheProvider = ProviderFactory.getProvider(65656);
        eventBus.register(this);
    }
}
