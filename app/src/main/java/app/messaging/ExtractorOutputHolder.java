/*
 * Where a media extractor writes what it reads: MediaExtractor2.init hands it in, and forwarding
 * extractors pass it on to their delegate unchanged.
 */
package app.messaging;

public interface ExtractorOutputHolder {
}
