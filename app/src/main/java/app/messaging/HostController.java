package app.messaging;

/**
 * The controller of the screen that hosts a plugin or a launcher fragment (getHostController):
 * the community accessories and action handlers keep it to reach their host.
 */
public interface HostController {
}
