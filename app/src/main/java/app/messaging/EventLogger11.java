/*
 * The flow logger of the encrypted backups screens (set up, restore, PIN reset and delete), as
 * EventLoggerHolder keeps it.
 */
package app.messaging;

public class EventLogger11 {
}
