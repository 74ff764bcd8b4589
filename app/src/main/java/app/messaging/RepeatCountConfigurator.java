/*
 * Requires a non-null handle, then sets its animation repeat count to 3.
 */
package app.messaging;

public final class RepeatCountConfigurator extends AnimationConfiguratorBase {
    @Override
    public final void configure(AnimationHandle handle) {
        Preconditions2.checkNotNull(handle);
        handle.setRepeatCount(3);
    }
}
