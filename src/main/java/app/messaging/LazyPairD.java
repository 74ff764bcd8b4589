/*
 * Creates two lazy values in the DEFAULT mode: one from LazyFactory2 with a LazyProvider2, and one
 * from LazyDelegates, which is handed this before the constructor finishes.
 */
package app.messaging;

public final class LazyPairD {

    public final LazyValue4 first;
    public final LazyValue4 second;

    public LazyPairD() {
        Integer threadSafetyMode = LazyMode.DEFAULT;
        first = LazyFactory2.create(threadSafetyMode, new LazyProvider2(17));
        second = LazyDelegates.create(threadSafetyMode, this, 84);
    }
}
