/*
 * Holds a pet simulation with its renderer, card config, work handle, scope, item state and plugin
 * flow, plus start and stop callbacks.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.gadget.engine.PetSimulation;

import kotlin.jvm.functions.Function0;

public final class PetState {
    public PetSimulation simulation;
    public OverlayCreatorKey renderer;
    public CardModel config;
    public WorkHandle listAdapter;
    public Function0 onStart;

    public Function0 onStop;

    public CoroutineScope logger;
    public MutableStateFlow itemState;
    public MutableStateFlow itemPlugin;
}
