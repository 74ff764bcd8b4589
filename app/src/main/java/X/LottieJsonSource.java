/*
 * A view that MDCoreLottieJsonSource implements. It holds only the methods that the implementer
 * marks @Override.
 */
package X;

import kotlin.coroutines.Continuation;

public interface LottieJsonSource {
    Object fetchBytes(String str, Continuation continuation);
}
