/*
 * Holds a state flow seeded with an empty value from CollectionFactory.newEmpty, and a fixed set
 * of three session error codes.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SessionErrorHolder {

    public static final MutableStateFlow sessionScope;
    public static final java.util.Set errorCodes;


    static {
        sessionScope = DrawableFactory.create(CollectionFactory.newEmpty());
        errorCodes = ComposeHelpers.setOfThree("session_busy", "startup_not_ready", "noise.request_queue_full");
    }

}
