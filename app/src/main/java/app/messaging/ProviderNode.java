/*
 * The provider subtree that ProviderHolder gives; ProviderHolder31 adds its value.
 */
package app.messaging;

public interface ProviderNode extends GraphNode {
}
