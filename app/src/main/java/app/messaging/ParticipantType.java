package app.messaging;

/**
 * Kind of account behind a thread participant. The two AI kinds are the bots; any known kind is
 * a valid type.
 */
public enum ParticipantType {
    UNKNOWN,
    GENERATIVE_AI_BOT,
    FBAI_AGENT,
    IG_USER,
    IG_BUSINESS_USER,
    IG_CREATOR_USER,
    INTEROP3P_USER,
    WHATS_APP,
    DEACTIVATED_ALLOWED_ON_MESSENGER,
    MESSENGER_ONLY_NOT_ALLOWED_ON_FB,
    MESSENGER_SPECTRA;

    public static boolean isAiAgent(ParticipantType type) {
        return type == GENERATIVE_AI_BOT || type == FBAI_AGENT;
    }

    public static boolean isValidType(ParticipantType type) {
        return type != null && type != UNKNOWN;
    }
}
