package app.messaging;

/**
 * The surface an AI agent was entered from; callers log it, hand it on as an entry point (by its
 * name() in fragment arguments) and fall back to AI_STUDIO_TAB when none is given.
 */
public enum AgentContext {
    AI_HOME,
    AI_HOME_HEADER_CREATE,
    AI_INSIGHTS,
    AI_REMIX_THREAD_DETAILS,
    AI_STUDIO_TAB,
    COMPOSER,
    IMMERSIVE_THREAD,
    IMMERSIVE_THREAD_DETAILS,
    META_AI_THREAD,
    META_AI_THREAD_DETAILS,
    QUICK_PROMOTION_CHAT_BANNER,
    THREAD,
    THREAD_DETAILS,
    THREAD_LIST
}
