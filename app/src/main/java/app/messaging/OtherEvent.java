/*
 * The other playback monitor event that Code61Source reports code 61 for.
 */
package app.messaging;

public final class OtherEvent {
}
