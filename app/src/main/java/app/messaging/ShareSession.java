/*
 * A session of sharing content into a thread, as the share state and draw params carry it.
 */
package app.messaging;

public class ShareSession {
}
