/*
 * Volatile, so a replacement written by one thread is seen by others.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

public abstract class HandlerFactoryHolder {
    public static volatile Function4 handlerFactory = new SessionActionLambda(1);
}
