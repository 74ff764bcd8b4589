/*
 * Creates its LazyService from ProviderFactory by a fixed key when constructed.
 */
package app.messaging;

public final class Service115775Holder {
    public final LazyService service = ProviderFactory.create(115775);
}
