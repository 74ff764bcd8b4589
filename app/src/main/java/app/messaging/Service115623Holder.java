/*
 * Looks up its LazyService in ServiceLocator by a fixed key when constructed.
 */
package app.messaging;

public final class Service115623Holder {
    public final LazyService service = ServiceLocator.get(115623);
}
