/*
 * The session stats that an XMA action target and a recording state hold.
 */
package app.messaging;

public interface SessionStats {
}
