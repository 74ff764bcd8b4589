/*
 * Mutable SampleEntry with start and end offsets and a nullable timestamp.
 */
package app.messaging;

public final class RangeSample implements SampleEntry {
    public long startOffset;
    public long endOffset;
    public Long timestampMs;
}
