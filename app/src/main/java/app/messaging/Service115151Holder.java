/*
 * Creates its LazyService from ProviderFactory by a fixed key when constructed.
 */
package app.messaging;

public final class Service115151Holder {
    public final LazyService service = ProviderFactory.create(115151);
}
