package app.messaging;

/**
 * Holder that exposes VariantData through getVariant.
 */
public interface VariantHolder2 extends GraphQlNodeMarker {
    VariantData getVariant();
}
