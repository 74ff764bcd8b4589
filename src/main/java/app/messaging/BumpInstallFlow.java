/*
 * One AsyncFunction serves two steps selected by type, and the Object fields mean different things
 * in each. Type 0 takes a string result and fetches through ThreadKeyResolver using the thread
 * key. Any other type reacts to an InstallState: it reloads the cue when the cue is not installed,
 * and clears pending state when it is ready. In every non-reload case it answers whether the
 * session is still active.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpInstallFlow implements AsyncFunction {
    public final int type;
    public final Object context;
    public final Object cueState;
    public final long timestampMs;
    public final Object thread;

    public BumpInstallFlow(int type, long timestampMs, Object cueState, Object thread, Object context) {
        this.type = type;
        this.context = context;
        this.cueState = cueState;
        this.timestampMs = timestampMs;
        this.thread = thread;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // For a non-zero type, context is the repository, thread is the CueState whose id is
        // reloaded, and cueState is the pending payload to clear.
        if (this.type != 0) {
            if (obj == InstallState.NOT_INSTALLED) {
                SocialInboxRepository socialInboxRepository = (SocialInboxRepository) this.context;
                CueState state = (CueState) this.thread;
                ListenableFuture loader = SocialInboxRepository.getLoader(socialInboxRepository, state.cueId);
                return FutureCallbacks.transform(new BumpDeliveryStep(3, this.timestampMs, this.cueState, socialInboxRepository), loader);
            }
            if (obj == InstallState.READY) {
                SocialInboxRepository.clearPending((SocialInboxRepository) this.context, this.cueState);
            }
            // Reached for READY and for any other install state. The Boolean reflects only whether
            // the session stamped by timestampMs is still active.
            return BooleanFutures.immediateFuture(CommonHelpers.toBoolean(SocialInboxRepository.isActiveSession((SocialInboxRepository) this.context, this.timestampMs) ? 1 : 0));
        }
        String str = (String) obj;
        ThreadKeyResolver resolver = (ThreadKeyResolver) this.context;
        ThreadKey threadKey = (ThreadKey) this.thread;
        // A null string is raised as an illegal state instead of being handed to the resolver.
        if (str == null) {
            throw CommonHelpers.throwNullIllegalState();
        }
        return ThreadKeyResolver.fetchWithKey(threadKey, resolver, str, this.timestampMs);
    }
}
