/*
 * Exposes two LegacyUserCompat values through separate first and second accessors.
 */
package app.messaging;

public interface PairProvider2 {
    LegacyUserCompat getFirst();

    LegacyUserCompat getSecond();
}
