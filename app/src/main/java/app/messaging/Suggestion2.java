package app.messaging;

/**
 * One suggestion of a SuggestionStream, compared by value.
 */
public final class Suggestion2 {
}
