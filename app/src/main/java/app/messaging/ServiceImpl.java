/*
 * The service that a ServiceRegistryHolder resolves from the service locator once, when the
 * holder is built.
 */
package app.messaging;

public class ServiceImpl {
}
