/*
 * The state of a list screen: loading, error, rate limited or success; each is a subclass.
 */
package app.messaging;

public abstract class ListStateBase {
}
