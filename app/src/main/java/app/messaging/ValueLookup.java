package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * Every lookup takes the Continuation first and returns an untyped Object.
 */
public abstract interface ValueLookup {

    /**
     * lookupA and lookupE also take an int index before the long key.
     */
    public abstract Object lookupA(Continuation continuation, int index, long key);

    public abstract Object lookupB(Continuation continuation, long key);

    public abstract Object lookupC(Continuation continuation, long key);

    public abstract Object lookupD(Continuation continuation, long first, long second);

    public abstract Object lookupE(Continuation continuation, int index, long key);

    public abstract Object lookupF(Continuation continuation, long key);

    public abstract Object lookupG(Continuation continuation, long key);
}
