/*
 * The interface that MetricWrapper implements under the name MetricWrapperHolder, which the first
 * commit also gives to a class (MetricWrapperHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MetricWrapperHolder2 {
    MetricValue2 getMetricHolder();
}
