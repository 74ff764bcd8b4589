package app.messaging;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wraps a ChatNavigator whose upstream and delegate are the same object. Beyond null checks, only
 * trySyncVoices and limitVisibleCount add behaviour.
 */
public final class VoiceRefreshGuard implements ChatNavigator {
    public final ChatNavigator delegate;
    public final CoroutineScope scope;
    public final ConnectorStateHolder selectedVoiceState;
    public final ConnectorStateHolder voiceListState;
    public final AtomicBoolean refreshInFlight;
    public final ScopeProvider scopeProvider;
    public final ChatNavigator upstream;

    public VoiceRefreshGuard(ConnectorStateHolder selectedVoiceState, ConnectorStateHolder voiceListState, ChatNavigator delegate, ScopeProvider scopeProvider, AtomicBoolean refreshInFlight, CoroutineScope scope) {
        super();
        this.delegate = delegate;
        this.scope = scope;
        this.selectedVoiceState = selectedVoiceState;
        this.voiceListState = voiceListState;
        this.refreshInFlight = refreshInFlight;
        this.scopeProvider = scopeProvider;
        this.upstream = delegate;
    }

    @Override
    public void afterReady(Function0 function0) {
        this.upstream.afterReady(function0);
    }

    @Override
    public boolean trySyncVoices() {
        ChatNavigator upstream = this.delegate;
        MediaViewerResult voice = upstream.getVoiceSnapshot(true);
        // Returns false when there is no snapshot, the scope is inactive, or the snapshot is not
        // the selected voice.
        if (voice == null || !CoroutineRunner.isActive(this.scope) || !voice.equals(this.selectedVoiceState.getValue())) {
            return false;
        }
        // With more than one voice, the delegate syncs directly. Only a list of zero or one voice
        // leads to a background refresh.
        if (ConnectorStateHolder.countOf(this.voiceListState) > 1) {
            return this.delegate.trySyncVoices();
        }
        // Only one background refresh may run at a time
        if (!this.refreshInFlight.compareAndSet(false, true)) {
            // A refresh already running counts as handled, so true is returned without starting
            // another. Nothing in this class resets the flag; it is handed to the refresh lambda.
            return true;
        }
        Integer priority = IntConstants.DEFAULT_PRIORITY;
        LayoutHelpers.runWithIntegerKey(priority, new HatchSuspendLambda2(this.scopeProvider, this.delegate, this.scope, this.refreshInFlight, voice, null, 21), this.scope);
        return true;
    }

    @Override
    public MediaViewerResult getVoiceSnapshot(boolean z) {
        return this.upstream.getVoiceSnapshot(z);
    }

    @Override
    public void limitVisibleCount(int i) {
        // Never asks for more than the list holds. For example, i = 10 with 3 voices passes 3.
        this.delegate.limitVisibleCount(Math.min(i, ConnectorStateHolder.countOf(this.voiceListState)));
    }

    @Override
    public boolean containsVoice(MediaViewerResult mediaViewerResult) {
        Preconditions2.checkNotNull(mediaViewerResult);
        return this.upstream.containsVoice(mediaViewerResult);
    }

    @Override
    public void setVoiceSelected(MediaViewerResult mediaViewerResult, boolean z) {
        Preconditions2.checkNotNull(mediaViewerResult);
        this.upstream.setVoiceSelected(mediaViewerResult, z);
    }

    @Override
    public void setVoiceIndex(MediaViewerResult mediaViewerResult, Integer visibleCount) {
        Preconditions2.checkNotNull(mediaViewerResult);
        Preconditions2.checkParameterNotNull(visibleCount);
        this.upstream.setVoiceIndex(mediaViewerResult, visibleCount);
    }

    @Override
    public void setVoices(Collection collection) {
        Preconditions2.checkNotNull(collection);
        this.upstream.setVoices(collection);
    }

    @Override
    public void observeVoices(Function1 function1) {
        this.upstream.observeVoices(function1);
    }

    @Override
    public void setPageSize(int i) {
        this.upstream.setPageSize(i);
    }

    @Override
    public void clearVoices() {
        this.upstream.clearVoices();
    }

    @Override
    public void runOnVoiceLoad(Function0 function0) {
        Preconditions2.checkNotNull(function0);
        this.upstream.runOnVoiceLoad(function0);
    }
}
