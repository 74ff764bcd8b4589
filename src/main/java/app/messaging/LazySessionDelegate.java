/*
 * Forwards posted events to an EventLogger15 created lazily from a LazyFlowSource tied to this
 * instance, so the delegate is not resolved before the first post.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LazySessionDelegate implements EventLogger15 {
    public final FbUserSession session;
    public final LazyValue4 delegateLazy;

    public LazySessionDelegate(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.session = session;
        this.delegateLazy =
            LazyFactory2.create(
                LazyMode.SECONDARY,
                new LazyFlowSource(this, 15));
    }

    @Override
    public void post(ComposerEvent3 event) {
        Preconditions2.checkNotNullAt(event, 0);
        // If the lazy value yields null, the call fails here instead of posting the event.
        Object obj = this.delegateLazy.getValue();
        Preconditions2.requireNonNull(obj);
        ((EventLogger15) obj).post(event);
    }
}
