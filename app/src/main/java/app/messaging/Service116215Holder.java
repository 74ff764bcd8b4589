/*
 * Looks up its LazyService in ServiceLocator by a fixed key when constructed.
 */
package app.messaging;

public final class Service116215Holder {
    public final LazyService service = ServiceLocator.get(116215);
}
