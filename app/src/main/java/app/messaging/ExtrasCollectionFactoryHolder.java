/*
 * Volatile slot for an ExtrasCollectionFactory, null until assigned; the int constructor ignores
 * its argument.
 */
package app.messaging;

public final class ExtrasCollectionFactoryHolder {

    public volatile ExtrasCollectionFactory mExtrasCollectionFactory;

    public ExtrasCollectionFactoryHolder() {
    }

    public ExtrasCollectionFactoryHolder(int i) {
    }
}
