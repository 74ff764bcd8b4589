/*
 * Holds a controller's collaborators, two no-argument callbacks stored as onStart and onStop, and
 * a label.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ControllerState2 {
    public LazyValue4 logger;
    public PlayerTracker stateStore;
    public EffectCoordinator effectCoordinator;
    public GrootPlayer stateMachine;
    public Function0 onStart;
    public Function0 onStop;
    public String label;
}
