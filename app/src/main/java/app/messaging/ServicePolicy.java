package app.messaging;

/**
 * The policy that a ServiceBundle keeps beside its config and service locator.
 */
public final class ServicePolicy {
}
