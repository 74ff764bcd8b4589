/*
 * Forwards each emitted value to a MetaAiVoiceStateUpdater run on the default work dispatcher,
 * together with the lifecycle owner, agent surface, view model, tag, callback, delay and enabled
 * flag given at construction. emit suspends while the updater runs and otherwise completes with
 * Unit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedFlowEmitter implements FlowEmitter2 {
    public final VoiceSessionViewModel store;
    public final long delay;
    public final LifecycleOwner owner;
    public final Function1 callback;
    public final boolean enabled;
    public final AgentSurface sink;
    public final String tag;

    public ScopedFlowEmitter(LifecycleOwner lifecycleOwner, AgentSurface agentSurface, VoiceSessionViewModel voiceSessionViewModel, String str, Function1 function1, long j, boolean z) {
        this.store = voiceSessionViewModel;
        this.delay = j;
        this.owner = lifecycleOwner;
        this.callback = function1;
        this.enabled = z;
        this.sink = agentSurface;
        this.tag = str;
    }

    @Override
    public Object emit(Object obj, FlowContinuation continuation) {
        MainDispatcher mainDispatcher = MainDispatchers.MAIN;
        Object runWithDispatcher = CoroutineLauncher2.runWithDispatcher(continuation, WorkDispatchers.DEFAULT, new MetaAiVoiceStateUpdater(this.owner, this.sink, obj, this.store, this.callback, this.tag, null, 0, this.delay, this.enabled));
        // A suspended result is returned as is so the caller resumes later; any finished value is
        // reduced to Unit.
        if (runWithDispatcher != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return runWithDispatcher;
    }
}
