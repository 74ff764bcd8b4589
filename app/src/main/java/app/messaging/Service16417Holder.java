/*
 * Creates its LazyService from ProviderFactory by a fixed key when constructed.
 */
package app.messaging;

public final class Service16417Holder {
    public final LazyService service = ProviderFactory.create(16417);
}
