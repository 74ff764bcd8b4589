/*
 * Registers the held observer on the lifecycle returned by ViewUtils2.getProcessLifecycle, which
 * defers registration until the runnable executes.
 */
package app.messaging;

public final class SelfStoryReactionPacingRunnable implements Runnable {

    public final SelfStoryReactionPacing observer;

    public SelfStoryReactionPacingRunnable(SelfStoryReactionPacing selfStoryReactionPacing) {
        this.observer = selfStoryReactionPacing;
    }

    @Override
    public final void run() {
        ViewUtils2.getProcessLifecycle().addObserver(this.observer);
    }

}
