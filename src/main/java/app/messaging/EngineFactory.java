/*
 * Creates a new feature engine for a feature kind, choosing the engine class by the kind's
 * ordinal. Every engine is bound to the current user session, which each branch checks before use,
 * and gets a usage mode plus its own fixed feature kind; the kind argument only selects the branch
 * and is not passed on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class EngineFactory {
    public FbUserSession userSession;

    /**
     * Creates an engine instance for the given kind.
     */
    public final FeatureEngine createEngine(FeatureKind kind) {
        // Stays null when no case matches, as for ordinals 0 and 1 or anything above 8, so callers
        // must accept a null engine.
        FeatureEngine result = null;
        switch (MessagingHelpers2.ordinalOf(kind)) {
            case 5:
                var user = userSession;
                // The session is checked per branch, so it is only touched for kinds that build an
                // engine.
                Preconditions2.checkNotNull(user);
                result = new NoteExpirationEngine(user,
                        UsageMode.Creation, FeatureKind.NOTE_EXPIRATION);
                break;
            case 4:
                var user2 = userSession;
                Preconditions2.checkNotNull(user2);
                result = new LyricsEngine(user2,
                        UsageMode.Creation, FeatureKind.LYRICS);
                break;
            case 8:
                var user3 = userSession;
                Preconditions2.checkNotNull(user3);
                result = new PublicAudienceEngine(user3,
                        UsageMode.Creation, FeatureKind.PUBLIC_AUDIENCE);
                break;
            case 7:
                var user4 = userSession;
                Preconditions2.checkNotNull(user4);
                result = new PromptsEngine(user4,
                        UsageMode.Creation, FeatureKind.PROMPTS);
                break;
            case 6:
                var user5 = userSession;
                Preconditions2.checkNotNull(user5);
                // Copy-paste here and lightweight reactions at ordinal 2 are built in Consumption
                // mode; every other engine uses Creation.
                result = new CopyPasteEngine(user5, UsageMode.Consumption,
                        FeatureKind.COPY_PASTE);
                break;
            case 3:
                var user6 = userSession;
                Preconditions2.checkNotNull(user6);
                result = new GifNotesEngine(user6, UsageMode.Creation,
                        FeatureKind.GIF_NOTES);
                break;
            case 2:
                var user7 = userSession;
                Preconditions2.checkNotNull(user7);
                result = new LightweightReactionsEngine(user7,
                        UsageMode.Consumption, FeatureKind.LIGHTWEIGHT_REACTIONS);
                break;
        }
        return result;
    }
}
