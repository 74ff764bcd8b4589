/*
 * What the active-now handler is handed; HandlerSessionHolder2 keeps it beside the session.
 */
package app.messaging;

public class ActiveNowDependencies {
}
