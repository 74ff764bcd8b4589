/*
 * An element that a lazy entry resolves to (see MessagingHelpers2.lazyElementAt).
 */
package app.messaging;

public interface LazyElement {
}
