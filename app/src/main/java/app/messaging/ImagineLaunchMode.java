/*
 * How an imagine task that a thread starts is run: THREAD_DETERMINISTIC asks for the thread's own
 * deterministic generation, which a TaskSource carries to the Meta AI launcher.
 */
package app.messaging;

public enum ImagineLaunchMode {
    THREAD_DETERMINISTIC
}
