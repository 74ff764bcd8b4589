package app.messaging;

/**
 * Holds six service providers, each created by ProviderFactory2 from a fixed id when the object is
 * built.
 */
public final class MessagingServiceLocator2 {

    public final ServiceLocator7 serviceA = ProviderFactory2.create(114891);

    public final ServiceLocator7 serviceB = ProviderFactory2.create(196616);

    public final ServiceLocator7 serviceC = ProviderFactory2.create(196650);

    public final ServiceLocator7 serviceD = ProviderFactory2.create(147508);

    public final ServiceLocator7 serviceE = ProviderFactory2.create(65584);

    public final ServiceLocator7 serviceF = ProviderFactory2.create(16431);
}
