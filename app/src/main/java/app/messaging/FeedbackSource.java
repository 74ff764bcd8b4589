/*
 * The negative-feedback reason chips a user can pick for a response.
 */
package app.messaging;

public enum FeedbackSource {
    BAD_NOT_RELEVANT_CHIP,
    BAD_NOT_ACCURATE_CHIP,
    BAD_TOO_REPETITIVE_CHIP,
    BAD_HARMFUL_OR_OFFENSIVE_CHIP,
    BAD_NOT_VISUALLY_APPEALING,
    BAD_IP_VIOLATION_CHIP,
    BAD_OTHER_CHIP
}
