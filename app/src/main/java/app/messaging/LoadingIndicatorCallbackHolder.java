package app.messaging;

/**
 * Holder for a LoadingIndicatorHolder and a LoadCallback.
 */
public final class LoadingIndicatorCallbackHolder {
    public final LoadingIndicatorHolder value;
    public final LoadCallback value2;

    /**
     * Constructs the holder with a LoadingIndicatorHolder and a non-null LoadCallback.
     *
     * @param callback the non-null LoadCallback
     * @param value the LoadingIndicatorHolder
     */
    public LoadingIndicatorCallbackHolder(LoadCallback callback, LoadingIndicatorHolder value) {
        // Only callback is checked, before any field is set; value may be null. Argument order is
        // reversed from fields.
        Preconditions2.checkNotNullArgument(callback);
        this.value = value;
        this.value2 = callback;
    }
}
