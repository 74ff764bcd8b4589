package app.messaging;

/**
 * The kind that its implementers (CountWrapperModel) are; it asks nothing of them.
 */
public interface CountWrapperProvider extends GraphQlNodeMarker {

    default CountHolderProvider getCountHolder() {
        return null;
    }
}
