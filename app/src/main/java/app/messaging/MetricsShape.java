/*
 * The interface that MetricsModel2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetricsShape {
    String getMetricLabel();
    boolean isMetricEnabled();
    boolean isMetricVisible();
    double getMetricA();
    double getMetricB();
    double getMetricC();
    double getMetricD();
    double getMetricE();
    double getMetricF();
}
