/*
 * Logs a challenge-join outcome event with the challenge id, CTA type, outcome and a fixed join
 * source of xma_cta.
 */
package app.messaging;

import java.util.AbstractMap;

public final class ChallengeJoinLogger {
    public ChallengeJoinLogger() {
    }

    public static final void logJoinOutcome(com.facebook.auth.usersession.FbUserSession fbUserSession, String str, String str2, String str3, String str4) {
        AbstractMap mutableMapOf = AlphaLinkUtils.getMutableMapOf(Pair2.of("challenge_id", str), Pair2.of("cta_type", str2), Pair2.of("join_source", "xma_cta"), Pair2.of("outcome", str3));
        // failure_reason is added only when one is given, so a null reason leaves the key out of
        // the map entirely.
        if (str4 != null) {
            mutableMapOf.put("failure_reason", str4);
        }
        AnalyticsLogger3.instance.log(fbUserSession, LeaderboardEvent.CHALLENGE_JOIN, mutableMapOf);
    }

    public ChallengeJoinLogger(int i) {
    }
}
