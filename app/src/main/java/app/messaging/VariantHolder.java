/*
 * Name string paired with a VariantEnum, and LabelBundle returns one as getFlagSource.
 */
package app.messaging;

public interface VariantHolder extends GraphNode {
    String getName();
    VariantEnum getVariant();
}
