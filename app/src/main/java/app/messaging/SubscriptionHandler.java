/*
 * Manages Function1 subscribers, with reset and cleanup operations on the handler.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface SubscriptionHandler {

    void cleanup();

    void reset();

    void subscribe(Function1 function1);

    void unsubscribe(Function1 function1);

}
