package app.messaging;

/**
 * Every lookup takes the ContinuationHandle first and returns an untyped Object.
 */
public abstract interface ValueLookup {

    /**
     * lookupA and lookupE also take an int index before the long key.
     */
    public abstract Object lookupA(ContinuationHandle continuation, int index, long key);

    public abstract Object lookupB(ContinuationHandle continuation, long key);

    public abstract Object lookupC(ContinuationHandle continuation, long key);

    public abstract Object lookupD(ContinuationHandle continuation, long first, long second);

    public abstract Object lookupE(ContinuationHandle continuation, int index, long key);

    public abstract Object lookupF(ContinuationHandle continuation, long key);

    public abstract Object lookupG(ContinuationHandle continuation, long key);
}
