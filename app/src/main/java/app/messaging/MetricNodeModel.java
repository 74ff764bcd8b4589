/*
 * The interface that MetricNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetricNodeModel {
    String getMetricA();
    String getMetricB();
    String getMetricC();
    String getMetricD();
    String getMetricE();
    String getMetricF();
    String getName();
    boolean isMetricEnabled();
    double getMetricValue();
    int getMetricCount();
    int getMetricIndex();
}
