/*
 * A view that ImpressionLimitFilter implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ContextualFilter {
    void resetImpressions();
}
