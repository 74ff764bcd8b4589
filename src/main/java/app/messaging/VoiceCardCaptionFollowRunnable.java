/*
 * Calls scrollToBottom on the held scroll holder each time it runs, which defers the scroll until
 * the runnable executes.
 */
package app.messaging;

public final class VoiceCardCaptionFollowRunnable implements Runnable {

    public final ScrollHolder2 target;

    public VoiceCardCaptionFollowRunnable(ScrollHolder2 animationHolder) {
        this.target = animationHolder;
    }

    @Override
    public final void run() {
        final ScrollHolder2 scrollHolder = this.target;
        scrollHolder.scrollToBottom();
    }
}
