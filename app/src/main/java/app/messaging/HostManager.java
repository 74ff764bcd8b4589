/*
 * The host store that a thread entry, a session's dependencies and a composition's dependencies are
 * built on.
 */
package app.messaging;

public interface HostManager {
}
