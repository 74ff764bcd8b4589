/*
 * Holds three text keys: plain text and two tombstone attachment keys.
 */
package app.messaging;

public abstract class TombstoneTextKeys {
    public static final java.util.Set keys = ComposeHelpers.setOfThree("text", "attachment.tombstone_title_text", "attachment.tombstone_message_text");
}
