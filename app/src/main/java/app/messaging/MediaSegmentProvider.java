/*
 * Exposes a media source, and arrays of track and segment specs for each index.
 */
package app.messaging;

public interface MediaSegmentProvider {
    StringPair17 getMediaSource();

    TableIndexSpec[] getTracksAt(int index);

    TableColumnSpec[] getSegmentsAt(int index);

    TableSpec[] getAllTracks();
}
