/*
 * The reminder that the friend requests section shows: its text and, when the config gives one,
 * a secondary line (null otherwise).
 */
package app.messaging;

public final class ReminderText {
    public String text;
    public String secondaryText;
}
