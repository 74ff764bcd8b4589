/*
 * The menu builder that MenuGate keeps beside its listener, thread key and title provider.
 */
package app.messaging;

public interface MenuItemsBuilder {
}
