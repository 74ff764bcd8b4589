/*
 * Calls update on the held MutableStateHolder2 each time it runs, which moves the state change to
 * execution time.
 */
package app.messaging;

public final class MetaAiVoiceStartersRunnable implements Runnable {

    public final MutableStateHolder2 target;

    public MetaAiVoiceStartersRunnable(MutableStateHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final MutableStateHolder2 mutableStateHolder2 = this.target;
        mutableStateHolder2.update();
    }
}
