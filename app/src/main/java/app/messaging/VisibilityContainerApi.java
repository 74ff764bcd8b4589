/*
 * A model that hands out its visibility holder child.
 */
package app.messaging;

public interface VisibilityContainerApi {
    VisibilityHolderApi getVisibilityHolder();
}
