/*
 * Holds three ServiceLocator7 providers, each built by ProviderFactory2 from a fixed numeric id
 * when the object is constructed.
 */
package app.messaging;

public final class ContactDeps {

    public final ServiceLocator7 contactsCache =
            ProviderFactory2.create(131206);

    public final ServiceLocator7 contactsLoader =
            ProviderFactory2.create(131134);

    public final ServiceLocator7 contactsSync =
            ProviderFactory2.create(82373);
}
