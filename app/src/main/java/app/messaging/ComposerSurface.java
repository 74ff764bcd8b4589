/*
 * Three independent boolean state checks for empty, error and loading.
 */
package app.messaging;

public interface ComposerSurface {
    boolean isEmpty();

    boolean isError();

    boolean isLoading();
}
