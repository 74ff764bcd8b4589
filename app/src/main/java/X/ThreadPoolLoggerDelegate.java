/*
 * The logger delegate of the combined thread pool, the listener a
 * CombinedThreadPoolLoggerAppStateListener keeps; no member of it is read there.
 */
package X;

public class ThreadPoolLoggerDelegate {
}
