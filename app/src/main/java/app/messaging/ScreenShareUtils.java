/*
 * Owner of the screen sharing helpers; ScreenSharingPeersFunction names it as the owner of the
 * screenSharingPeers function it refers to.
 */
package app.messaging;

public abstract class ScreenShareUtils {
}
