/*
 * An entry's payload as ReactionSource2.resolve reads it: the key of its reaction, looked up in
 * the caller's map, and the raw reaction text used when the key is absent or unknown.
 */
package app.messaging;

public final class EntryPayload {
    public String reactionKey;
    public String reactionText;
}
