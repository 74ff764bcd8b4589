/*
 * A video player event telling that one loop of playback has completed, with the loop count it
 * carries (the stream's count, or the count a listener pair or state mapper keeps).
 */
package app.messaging;

public final class LoopCompletedEvent implements PlayerEvent {
    public final int loopCount;

    public LoopCompletedEvent(int loopCount) {
        this.loopCount = loopCount;
    }
}
