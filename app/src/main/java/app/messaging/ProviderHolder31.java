/*
 * ProviderNode that exposes its ProviderValue through getProviderValue.
 */
package app.messaging;

public interface ProviderHolder31 extends ProviderNode {
    ProviderValue getProviderValue();
}
