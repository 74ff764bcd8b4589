/*
 * The downloader of a media's segments, as ThreeServices holds it beside its other two services.
 */
package app.messaging;

public interface SegmentDownloader {
}
