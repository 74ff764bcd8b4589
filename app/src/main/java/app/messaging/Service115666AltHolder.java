/*
 * Same lookup as Service115666Holder: its own LazyService from ServiceLocator, per instance.
 */
package app.messaging;

public final class Service115666AltHolder {
    public final LazyService service = ServiceLocator.get(115666);
}
