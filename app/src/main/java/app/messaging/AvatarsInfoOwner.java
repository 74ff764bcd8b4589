/*
 * The owner of an avatars info resolution: AvatarsInfoResolutionCallback only keeps it beside the
 * result id it passes to the native avatars info module.
 */
package app.messaging;

public interface AvatarsInfoOwner {
}
