package app.messaging;

/**
 * What VisibilityContainer gives (the interface its callers read it through).
 */
public interface VisibilityContainerBase {
    VisibilityBase getVisibility();
}
