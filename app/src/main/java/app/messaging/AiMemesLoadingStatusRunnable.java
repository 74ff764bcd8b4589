/*
 * Each run calls update on the held MutableStateHolder2, with no check beforehand, at the moment
 * the runnable executes.
 */
package app.messaging;

public final class AiMemesLoadingStatusRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public AiMemesLoadingStatusRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.update();
    }
}
