package app.messaging;

/**
 * Holder that exposes VariantData through getVariant.
 */
public interface VariantHolder extends GraphQlNodeMarker {
    VariantData getVariant();
}
