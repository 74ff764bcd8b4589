/*
 * init and reset each take a Continuation argument and return an Object.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface StatefulInitializer {
    Object init(Continuation continuation);

    Object reset(Continuation continuation);
}
