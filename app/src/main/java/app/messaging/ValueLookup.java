package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * Every lookup takes the Continuation first and returns an untyped Object.
 */
public abstract interface ValueLookup {

    /**
     * lookupA and lookupE also take an int index before the long key.
     */
    default Object lookupA(Continuation continuation, int index, long key) {
        return null;
    }

    default Object lookupB(Continuation continuation, long key) {
        return null;
    }

    default Object lookupC(Continuation continuation, long key) {
        return null;
    }

    default Object lookupD(Continuation continuation, long first, long second) {
        return null;
    }

    default Object lookupE(Continuation continuation, int index, long key) {
        return null;
    }

    default Object lookupF(Continuation continuation, long key) {
        return null;
    }

    default Object lookupG(Continuation continuation, long key) {
        return null;
    }
}
