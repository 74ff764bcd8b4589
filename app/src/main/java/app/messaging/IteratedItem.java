/*
 * An element handed out by an iterator over items (see MessagingHelpers2.nextItem).
 */
package app.messaging;

public interface IteratedItem {
}
