/*
 * Tests one MatchCandidate and answers with a boolean result.
 */
package app.messaging;

public interface Matcher3 {
    boolean matches(MatchCandidate candidate);
}
