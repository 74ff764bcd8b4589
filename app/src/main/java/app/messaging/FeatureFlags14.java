package app.messaging;

/**
 * Plain flag getters; this interface does not relate getLimit to isAllowed.
 */
public interface FeatureFlags14 extends GraphNode {
    boolean isAllowed();
    int getLimit();
    boolean isRequired();
}
