/*
 * Same lookup as Service115100Holder: its own LazyService from ServiceLocator per instance.
 */
package app.messaging;

public final class Service115100AltHolder {
    public final LazyService service = ServiceLocator.get(115100);
}
