/*
 * ProviderNode that exposes its ProviderValue through getProviderValue.
 */
package app.messaging;

public interface ProviderHolder extends ProviderNode {
    ProviderValue getProviderValue();
}
