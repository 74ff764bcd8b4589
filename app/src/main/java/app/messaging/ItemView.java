/*
 * The view of an item that item hosts show and item callbacks are told about.
 */
package app.messaging;

public interface ItemView {
}
