/*
 * Holds one GdprComponentFactory reference, null until assigned.
 */
package app.messaging;

public final class GdprComponentFactoryHolder {
    public GdprComponentFactory componentFactory;
}
