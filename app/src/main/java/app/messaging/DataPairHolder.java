/*
 * Pairs LeadingData with TrailingData in two public fields, both starting null.
 */
package app.messaging;

public final class DataPairHolder {
    public LeadingData leading;
    public TrailingData trailing;
}
