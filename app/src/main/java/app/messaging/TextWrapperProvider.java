/*
 * Outermost text link, leading through TextProviderWrapper and TextHolderProvider to the holder.
 */
package app.messaging;

public interface TextWrapperProvider extends GraphQlNodeMarker {
    TextProviderWrapper getTextProviderWrapper();
}
