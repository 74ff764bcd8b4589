package app.messaging;

/**
 * The index of a video's cached segments, that segment lookups and track selection consult.
 */
public interface CacheSegmentIndex {
}
