/*
 * Starts a coroutine in the lifecycle scope of the given owner: the block is wrapped by
 * Task_androidKt.createTask together with the target state and the owner, and then launched with
 * the supplied context.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class LifecycleScopeKt {
    public static final void launchWithState(Lifecycle.State state, LifecycleOwner $this$launchWithState, CoroutineContext context, SuspendBlock block) {
        Preconditions2.checkNotNull($this$launchWithState);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope($this$launchWithState);
        CoroutineLauncher2.launch(context, Task_androidKt.createTask(block, state, $this$launchWithState, null, 46), scope);
    }
}
