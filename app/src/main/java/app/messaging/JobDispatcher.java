/*
 * The job dispatcher that JobDispatcherHolder keeps.
 */
package app.messaging;

public class JobDispatcher {
}
