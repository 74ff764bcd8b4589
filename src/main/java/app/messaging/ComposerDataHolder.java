/*
 * Exposes the wrapped fragment's thread state through a static accessor that casts its untyped
 * argument, so anything other than a ComposerDataHolder throws ClassCastException.
 */
package app.messaging;

public final class ComposerDataHolder implements ComposerDataSource {
    public final ComposeFragment composerState;

    public ComposerDataHolder(ComposeFragment composeFragment) {
        this.composerState = composeFragment;
    }

    public static ThreadState2 getTypingState(Object obj) {
        return ((ComposerDataHolder) obj).composerState.threadState;
    }
}
