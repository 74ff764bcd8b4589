/*
 * A view that MediaCountsTree implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaCounts4 {
    CountNode27 getThumbnails();

    AudioNode getAudio();

    CountNode28 getCountNode();
}
