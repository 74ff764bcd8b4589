/*
 * A segment request: what EmptySegmentRequest implements and PrefetchSegmentTask hands to the
 * manifest fetcher. Its users call no member on it.
 */
package app.messaging;

public interface SegmentRequest {
}
