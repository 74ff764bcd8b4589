/*
 * Exposes a thread's state and a boxed version number.
 */
package app.messaging;

public interface ThreadMetadataProvider2 {
    Integer getVersion();

    ThreadState getState();
}
