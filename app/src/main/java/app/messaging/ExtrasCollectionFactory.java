/*
 * The factory of extras collections that ExtrasCollectionFactoryHolder keeps.
 */
package app.messaging;

public interface ExtrasCollectionFactory {
}
