/*
 * A sound that the call audio handler plays (RingtoneSource holds them). Its holders only store it.
 */
package app.messaging;

public final class PendingAudioAction {
}
