/*
 * The interface that ChunkSchedule implements under the name Timeline2, which the first commit
 * also gives to a class (Timeline2.java); it stands here under its own name.
 */
package app.messaging;

public interface Timeline4 {
    TimelineWindow getStats();
    long bytesWithin(long duration);
    long getTotalDuration();
}
