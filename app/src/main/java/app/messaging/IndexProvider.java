/*
 * Supplies a single int index; DEFAULT is IndexProviderDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface IndexProvider {

    public static IndexProviderDefaults DEFAULT = IndexProviderDefaults.INSTANCE;

    public abstract int getIndex();
}
