package com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment;

/**
 * Loads the insights of a user-made AI bot for the insights screen; AiBotInsightsHolder keeps it
 * beside the user session.
 */
public final class AiBotInsightsService {
}
