/*
 * A model that hands out its visibility child.
 */
package app.messaging;

public interface VisibilityHolderApi {
    VisibilityApi getVisibility();
}
