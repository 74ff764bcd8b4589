/*
 * An item that an ItemFilter6 accepts or rejects.
 */
package app.messaging;

public interface FilterItem {
}
