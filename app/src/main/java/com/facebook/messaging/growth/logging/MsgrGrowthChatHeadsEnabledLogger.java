/*
 * The growth logger of whether chat heads are on, which the app's jobs run after login and when the
 * app first comes to the foreground; ChatHeadsLoggerFactory makes a new one each time.
 */
package com.facebook.messaging.growth.logging;

public class MsgrGrowthChatHeadsEnabledLogger {
}
