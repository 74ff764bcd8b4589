/*
 * The interface that MetricHolderNode implements under the name MetricHolder, which the first
 * commit also gives to a class (MetricHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MetricHolder5 {
    Metric getMetric();
}
