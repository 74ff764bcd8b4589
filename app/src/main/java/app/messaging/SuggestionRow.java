/*
 * A row of a suggestion list; a span over it (SpanRange) reads whether the row is enabled.
 */
package app.messaging;

public class SuggestionRow {
    public boolean enabled;
}
