/*
 * Offers a TextHolderProvider2 or a TextHolderProvider; both default to null unless overridden.
 */
package app.messaging;

public interface TextWrapperProvider3 extends GraphQlNodeMarker {
    default TextHolderProvider2 getTextHolderProvider() {
        return null;
    }

    default TextHolderProvider getTextWrapper() {
        return null;
    }
}
