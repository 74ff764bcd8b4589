package app.messaging;

/**
 * Errors thrown by the app's collection views. Callers throw what these return.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** The error of a mutating call on a read-only map or collection. */
    public static UnsupportedOperationException readOnlyOperation() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
