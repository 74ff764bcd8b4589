package app.messaging;

/**
 * Common type of the highlight parameter sets (ColorHighlightParams); each subclass holds its own
 * fields and value equality.
 */
public abstract class HighlightParamsBase {
}
