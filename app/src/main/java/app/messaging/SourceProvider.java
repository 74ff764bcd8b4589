/*
 * Supplies an ItemsProvider as the source through a single getter.
 */
package app.messaging;

public interface SourceProvider {
    ItemsProvider getSource();
}
