/*
 * Holds a no-argument Kotlin function, a local store, a state store and a coroutine context, and
 * nothing here launches work or reads the stores.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class GadgetPetHolder {
    public Function0 action;
    public GadgetPetLocalStore localStore;
    public PetStateStore stateStore;
    public CoroutineContext coroutineContext;
}
