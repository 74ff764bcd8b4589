/*
 * The picker that an EmojiReactionGate reacts through.
 */
package app.messaging;

public interface EmojiPicker {
}
