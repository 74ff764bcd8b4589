/*
 * Each run hands the held state holder to IndexedDispatchFunction.addCallbackWithIndex with the
 * fixed index 137; every run uses the same holder and index.
 */
package app.messaging;

public final class InstantAvatarAnimationRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public InstantAvatarAnimationRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        IndexedDispatchFunction.addCallbackWithIndex(mutableStateHolder2, 137);
    }
}
