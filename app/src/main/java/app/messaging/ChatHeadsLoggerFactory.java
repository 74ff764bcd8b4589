/*
 * Creates a new chat heads enabled growth logger on every call; nothing is cached or shared
 * between callers.
 */
package app.messaging;

import com.facebook.messaging.growth.logging.MsgrGrowthChatHeadsEnabledLogger;

public abstract class ChatHeadsLoggerFactory {

    public static final MsgrGrowthChatHeadsEnabledLogger createChatHeadsEnabledLogger() {
        return new MsgrGrowthChatHeadsEnabledLogger();
    }
}
