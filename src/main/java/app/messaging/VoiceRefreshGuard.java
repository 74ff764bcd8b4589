/*
 * Guards back navigation on a voice screen. pop returns false unless the scope is active and the
 * top entry equals the selected voice. When more than one voice is listed, pop delegates normally.
 * Otherwise it returns true without popping and launches a refresh if refreshInFlight was false.
 * popBottomSheets caps its count at the voice list size. refreshInFlight is shared with the
 * launched HatchSuspendLambda2, which receives it.
 */
package app.messaging;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wraps a ChatNavigator whose upstream and delegate are the same object. Beyond null checks, only
 * pop and popBottomSheets add behaviour.
 */
public final class VoiceRefreshGuard implements ChatNavigator {
    public final ChatNavigator delegate;
    public final CoroutineScope scope;
    public final ConnectorStateHolder selectedVoiceState;
    public final ConnectorStateHolder voiceListState;
    /**
     * pop sets this through compareAndSet and never clears it. While it stays true, later
     * single-voice pops return true and do nothing.
     */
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
    public void addListener(Function0 function0) {
        this.upstream.addListener(function0);
    }

    @Override
    public boolean pop() {
        ChatNavigator upstream = this.delegate;
        // peek(true) reads the top entry. A null entry, an inactive scope or an entry other than
        // the selected voice makes pop return false without touching the stack.
        MediaViewerResult voice = upstream.peek(true);
        if (voice == null || !CoroutineRunner.isActive(this.scope) || !voice.equals(this.selectedVoiceState.getValue())) {
            return false;
        }
        // Two or more listed voices take the ordinary pop; a count of 1 or less falls through to
        // the refresh path.
        if (ConnectorStateHolder.countOf(this.voiceListState) > 1) {
            return this.delegate.pop();
        }
        // Only one background refresh may run at a time
        if (!this.refreshInFlight.compareAndSet(false, true)) {
            // A refresh is already running, so the pop is reported as handled without any change.
            return true;
        }
        Integer priority = IntConstants.DEFAULT_PRIORITY;
        // The refresh is launched on scope with the default priority key. It carries the scope
        // provider, delegate, scope, flag and the current top entry, with 21 as its last argument.
        LayoutHelpers.runWithIntegerKey(priority, new HatchSuspendLambda2(this.scopeProvider, this.delegate, this.scope, this.refreshInFlight, voice, null, 21), this.scope);
        return true;
    }

    @Override
    public MediaViewerResult peek(boolean z) {
        return this.upstream.peek(z);
    }

    @Override
    public void popBottomSheets(int i) {
        // Never asks for more sheets than the voice list holds. For example, i = 5 with 3 voices
        // pops 3, and a value below the count passes through min unchanged.
        this.delegate.popBottomSheets(Math.min(i, ConnectorStateHolder.countOf(this.voiceListState)));
    }

    @Override
    public boolean contains(MediaViewerResult mediaViewerResult) {
        Preconditions2.checkNotNull(mediaViewerResult);
        return this.upstream.contains(mediaViewerResult);
    }

    @Override
    public void push(MediaViewerResult mediaViewerResult, boolean z) {
        Preconditions2.checkNotNull(mediaViewerResult);
        this.upstream.push(mediaViewerResult, z);
    }

    @Override
    public void navigate(MediaViewerResult mediaViewerResult, Integer visibleCount) {
        Preconditions2.checkNotNull(mediaViewerResult);
        Preconditions2.checkParameterNotNull(visibleCount);
        this.upstream.navigate(mediaViewerResult, visibleCount);
    }

    @Override
    public void removeAll(Collection collection) {
        Preconditions2.checkNotNull(collection);
        this.upstream.removeAll(collection);
    }

    @Override
    public void removeIf(Function1 function1) {
        this.upstream.removeIf(function1);
    }

    @Override
    public void popCount(int i) {
        this.upstream.popCount(i);
    }

    @Override
    public void popToRoot() {
        this.upstream.popToRoot();
    }

    @Override
    public void removeListener(Function0 function0) {
        Preconditions2.checkNotNull(function0);
        this.upstream.removeListener(function0);
    }
}
