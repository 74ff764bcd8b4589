/*
 * Holder wiring a model holder, a coroutine scope, a listener set and a contact tray coordinator,
 * with a helper that runs a block on that scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.modularsync.contacts.darktest.MDCoreContactInboxTrayDarkTestCoordinator;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ModelSource {

    public ModelHolder6 modelHolder;

    public CoroutineScope scope;

    public ListenerSetHolder listenerSet;

    public MDCoreContactInboxTrayDarkTestCoordinator coordinator;

    /**
     * Reads ms.scope at call time, so the scope must be assigned first. The block is wrapped in a
     * FlowLauncher and handed to CoroutineLauncher2 with that scope.
     */
    @NeverInline
    public static final void launchInScope(ModelSource ms, Function0 block) {
        CoroutineScope scope = ms.scope;
        CoroutineLauncher2.launch(new FlowLauncher(block, null, 86), scope);
    }
}
