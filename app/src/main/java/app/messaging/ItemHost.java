/*
 * Exposes an ItemView through a single getter.
 */
package app.messaging;

public interface ItemHost {
    ItemView getItemView();
}
