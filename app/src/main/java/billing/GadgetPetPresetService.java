/*
 * A view that GadgetPetPresetServiceImpl implements. It holds only the methods that the
 * implementer marks @Override.
 */
package billing;

import kotlin.coroutines.Continuation;

public interface GadgetPetPresetService {
    Object invokeSuspend(Continuation continuation);
}
