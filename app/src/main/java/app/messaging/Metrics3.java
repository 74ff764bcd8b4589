/*
 * The interface that MetricsNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface Metrics3 {
    boolean isActive();
    boolean isVisible();
    double getScore();
}
