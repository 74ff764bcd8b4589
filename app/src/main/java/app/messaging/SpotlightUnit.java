package app.messaging;

/**
 * The spotlight unit that a loaded suggestions or icebreakers state carries beside its list
 * (IcebreakersState, SuggestionsSuccessState). Those states only hold, compare and print it, so it
 * has no members of its own; equality is identity.
 */
public final class SpotlightUnit {
}
