/*
 * Each run calls update on the held MutableStateHolder2, with nothing checked beforehand, when the
 * runnable executes.
 */
package app.messaging;

public final class MetaAiQuizCardRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public MetaAiQuizCardRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.update();
    }
}
