package com.facebook.smartcapture.config;

/**
 * The settings of the flash-light challenge of a smart-capture session, kept with the time it
 * started (FlashChallengeState).
 */
public final class FlashLightChallengeConfiguration {
}
