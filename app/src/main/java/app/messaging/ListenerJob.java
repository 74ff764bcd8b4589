/*
 * A listener's job, kept by its callback holder beside the context it runs under.
 */
package app.messaging;

public interface ListenerJob {
}
