/*
 * Link that exposes one TextHolderProvider, whose text holder child may be null.
 */
package app.messaging;

public interface TextProviderWrapper extends GraphQlNodeMarker {
    TextHolderProvider getTextHolderProvider();
}
