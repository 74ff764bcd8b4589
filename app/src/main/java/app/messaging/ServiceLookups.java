/*
 * Holds two service locators obtained by direct lookup when an instance is constructed.
 */
package app.messaging;

public final class ServiceLookups {
    public final ServiceLocator7 firstLazy = ServiceLocator8.locate(115005);
    public final ServiceLocator7 secondLazy = ServiceLocator8.locate(83792);
}
