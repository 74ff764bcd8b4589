/*
 * Builds a thread view's content from a ThreadKey. getContent prefers an existing
 * ThreadEventDispatcher2 from an optional session-scoped registry. When there is no registry, the
 * key is ineligible, or the registry returns no dispatcher, createContent assembles a
 * ContentBundle instead. That bundle holds a messages loader, a thread info source and a callback.
 * Whichever result applies is wrapped in a ViewBinder4 together with a ThreadViewThunk.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Optional;

public final class ThreadKeyFactory2 extends AbstractTruncationHelper {
    public final FbUserSession session;

    public ThreadKeyFactory2(FbUserSession session) {
        Preconditions2.checkParam(session, 0);
        this.session = session;
    }

    public static final ContentBundle createContent(ThreadKey threadKey, ThreadKeyFactory2 factory) {
        ServiceLocator2.getService(82228);
        FbUserSession session = factory.session;
        ThreadMessagesLoader messagesLoader = new ThreadMessagesLoader(session, threadKey, true);
        // Thread info is built with the session taken from a session-scoped holder, not directly
        // with the factory's session.
        FbUserSession scopedSession = ((SessionScopedHolder) ServiceLocator.getSessionService(session, 83050)).session;
        ThreadInfoSource infoSource = new ThreadInfoSource(scopedSession, threadKey);
        ContentCallback callback = new ContentCallback(1);
        return new ContentBundle(messagesLoader, infoSource, callback);
    }

    @Override
    public ThreadContent getContent(ThreadKey threadKey) {
        Preconditions2.checkParam(threadKey, 0);

        ThreadDispatcherRegistry registry = (ThreadDispatcherRegistry) ((Optional) ServiceLocator.getOptionalService(this.session, 160)).orNull();

        ThreadEventDispatcher2 dispatcher = null;
        ContentBundle content = null;
        if (registry != null) {
            if (ThreadDispatcherRegistry.isEligible(threadKey)) {
                dispatcher = registry.getDispatcher(threadKey);
            }
            if (dispatcher == null) {
                content = createContent(threadKey, this);
            }
        } else {
            content = createContent(threadKey, this);
        }

        // Exactly one of dispatcher and content is non-null here, since content is built whenever
        // no dispatcher was found.
        return new ViewBinder4(dispatcher, new ThreadViewThunk(4, content, threadKey, this));
    }
}
