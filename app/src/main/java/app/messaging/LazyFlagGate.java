/*
 * Reports enabled only when overrideEnabled is set and the config flag reads false;
 * overrideEnabled starts false.
 */
package app.messaging;

public final class LazyFlagGate {
    public boolean overrideEnabled;

    public LazyFlagGate() {}

    public final boolean isEnabled() {
        return overrideEnabled && !CoroutineErrors.readBoolean(MobileConfigProvider.getUnsafeConfig(), 2342157687845823074L);
    }

    public LazyFlagGate(int variant) {}
}
