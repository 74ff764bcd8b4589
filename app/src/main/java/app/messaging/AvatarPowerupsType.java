/*
 * Where avatar power-ups show: in the composer, in the thread, as a thread GIF, or a coin flip.
 */
package app.messaging;

public interface AvatarPowerupsType {
}
