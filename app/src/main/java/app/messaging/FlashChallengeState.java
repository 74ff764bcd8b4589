/*
 * Pairs a long timestamp with a flashlight challenge configuration object.
 */
package app.messaging;

import com.facebook.smartcapture.config.FlashLightChallengeConfiguration;

public final class FlashChallengeState {
   public long timestamp;
   public FlashLightChallengeConfiguration configuration;
}
