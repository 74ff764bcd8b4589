/*
 * Mutable IndexedEntry pairing a Payload with a nullable Integer rank.
 */
package app.messaging;

public final class RankedPayload implements IndexedEntry {
    public Payload payload;
    public Integer rank;
}
