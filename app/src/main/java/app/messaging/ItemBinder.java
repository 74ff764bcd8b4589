/*
 * Binds an item's views, as the binding configs and holders keep it.
 */
package app.messaging;

public class ItemBinder {
}
