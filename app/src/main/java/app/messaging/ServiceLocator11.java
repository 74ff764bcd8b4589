package app.messaging;

/**
 * Looks up three Provider4 instances from ComponentLocator by fixed ids when constructed.
 */
public final class ServiceLocator11 {
    public final Provider4 serviceA = ComponentLocator.of(16829);
    public final Provider4 serviceB = ComponentLocator.of(131260);
    public final Provider4 serviceC = ComponentLocator.of(131134);
}
