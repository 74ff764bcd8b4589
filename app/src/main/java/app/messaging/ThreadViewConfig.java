/*
 * The configuration of a thread view, as the thread view model factory and its gates hold it.
 */
package app.messaging;

public class ThreadViewConfig {
}
