/*
 * The child tree of a ThreadTreeParent; its users only hand it on.
 */
package app.messaging;

public interface ThreadTreeChild {
}
