/*
 * The observer that LooperMonitor registers for looper messages; no member of it is called.
 */
package app.messaging;

public interface LooperObserver {
}
