/*
 * Loading state with no fields; INSTANCE is the shared instance, made through the int constructor.
 */
package app.messaging;

public final class LoadingPlaceholder extends LoadingState {
    public static final LoadingPlaceholder INSTANCE = new LoadingPlaceholder(0);

    public LoadingPlaceholder() {}

    public LoadingPlaceholder(int i) {}
}
