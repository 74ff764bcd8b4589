/*
 * A fixed start and end from an AudioAttributesConfig source, with a mutable position that starts
 * at 0.
 */
package app.messaging;

public final class RangeInfo {
    public final long end;
    public long position;
    public final AudioAttributesConfig source;
    public final long start;

    public RangeInfo(AudioAttributesConfig audioAttributesConfig, long j, long j2) {
        this.source = audioAttributesConfig;
        this.start = j;
        this.end = j2;
    }
}
