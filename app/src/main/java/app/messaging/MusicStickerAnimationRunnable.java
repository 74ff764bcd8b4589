/*
 * Calls update on the held MutableStateHolder2 when run, which moves the state change to the
 * moment the runnable executes.
 */
package app.messaging;

public final class MusicStickerAnimationRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public MusicStickerAnimationRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.update();
    }
}
