/*
 * The base of the session's injected parts (a predictor host, an error reporter, ...).
 */
package app.messaging;

public class ComponentBase {
}
