package app.messaging;

/**
 * The outermost text link: four levels down to TextHolder.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextWrapperProvider extends GraphQlNodeMarker {
    default TextProviderWrapper getTextProviderWrapper() { return getTextWrapper(); }
    default TextProviderWrapper getTextWrapper() { return null; }

    default TextProviderWrapper getTextHolder() {
        return null;
    }
}
