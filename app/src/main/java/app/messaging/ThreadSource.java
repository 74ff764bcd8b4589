/*
 * Where a thread's data comes from: the end-to-end encrypted store, the open transport, or the fallback.
 */
package app.messaging;

public enum ThreadSource {
    E2EE,
    OT,
    FALLBACK
}
