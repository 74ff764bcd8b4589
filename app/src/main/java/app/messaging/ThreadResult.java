/*
 * The result of loading a thread: a ThreadPair when it loads, a ThreadError when it fails.
 */
package app.messaging;

public interface ThreadResult {
}
