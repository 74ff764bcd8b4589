/*
 * Pairs a GraphQlExecutor with a TitleProvider; MetadataBuilderHolder keeps a reference of this
 * type.
 */
package app.messaging;

public final class MetadataBuilder {
    public GraphQlExecutor graphQlExecutor;
    public TitleProvider titleProvider;
}
