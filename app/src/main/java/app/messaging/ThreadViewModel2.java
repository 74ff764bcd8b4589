/*
 * The view model of a thread view, that list screens bind an item with.
 */
package app.messaging;

public interface ThreadViewModel2 {
}
