/*
 * Tests a SourceType together with MusicPlayerData, returning a boolean.
 */
package app.messaging;

public interface PairPredicate {
    boolean test(SourceType sourceType, MusicPlayerData musicPlayerData);
}
