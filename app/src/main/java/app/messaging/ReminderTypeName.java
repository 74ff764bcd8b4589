package app.messaging;

/**
 * Maps a reminder type enum value to a string name.
 * Runtime behavior: Uses a switch statement to map integer codes to string constants;
 * unknown values map to "birthday".
 */
public abstract class ReminderTypeName {
    public static String name(Integer reminderType) {
        // A null reminderType throws on unboxing. Every code except 1 and 2 becomes "birthday".
        switch (reminderType.intValue()) {
            case 1:
                return "contextual";
            case 2:
                return "event_reminder";
            default:
                return "birthday";
        }
    }
}
