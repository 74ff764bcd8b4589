/*
 * IntBooleanHolderBase subtype that adds a mutable media source and prompt text.
 */
package app.messaging;

public final class TypedPrompt extends IntBooleanHolderBase {
    public MediaSource7 source;
    public String prompt;
}
