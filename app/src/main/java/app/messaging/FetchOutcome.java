/*
 * The outcome of a fetch that the request handlers and the thread fetch hooks return; each kind
 * (a parsed Response, ...) is a subclass that holds its own data.
 */
package app.messaging;

public abstract class FetchOutcome {
}
