/*
 * A model that tells whether it shows.
 */
package app.messaging;

public interface VisibilityApi {
    boolean isVisible();
}
