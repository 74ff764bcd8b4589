/*
 * Binds a BoundSource at a fixed index with a mutable WrapperState that starts as a fresh
 * WrapperState(0).
 */
package app.messaging;

public final class BoundWrapper {
    public final int boundIndex;
    public final BoundSource boundSource;
    public WrapperState wrapperState;

    public BoundWrapper(BoundSource source, int index) {
        WrapperState initialState;
        initialState = new WrapperState(0);
        this.wrapperState = initialState;
        this.boundSource = source;
        // CoroutineUtils.ensureInitialized() runs during construction, before the index is stored.
        CoroutineUtils.ensureInitialized();
        this.boundIndex = index;
    }
}
