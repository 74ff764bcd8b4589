package app.messaging;

/**
 * A response with suggestions (DataState holds the one the screen shows).
 */
public final class SuggestionResponse {
}
