/*
 * Controls the presence halo shown around a profile picture; its holders keep it.
 */
package app.messaging;

public class HaloPresenceController {
}
