/*
 * A thread's configuration, as the preview gates and session holders are given it.
 */
package app.messaging;

public class ThreadConfig {
}
