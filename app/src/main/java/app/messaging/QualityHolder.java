/*
 * Mutable SampleEntry holding one nullable Integer quality, with no behavior.
 */
package app.messaging;

public final class QualityHolder implements SampleEntry2 {
    public Integer quality;
}
