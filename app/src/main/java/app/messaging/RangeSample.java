/*
 * Mutable SampleEntry with start and end offsets and a nullable timestamp.
 */
package app.messaging;

public final class RangeSample implements SampleEntry2 {
    public long startOffset;
    public long endOffset;
    public Long timestampMs;
}
