/*
 * The task that runs a login flow step, as the login flow state keeps it.
 */
package app.messaging;

public class FlowTask {
}
