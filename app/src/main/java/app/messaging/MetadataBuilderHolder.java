/*
 * Carries one MetadataBuilder reference, itself an executor and title provider pair.
 */
package app.messaging;

public final class MetadataBuilderHolder {
    public MetadataBuilder metadataBuilder;
}
