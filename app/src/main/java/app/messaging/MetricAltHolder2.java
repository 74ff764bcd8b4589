/*
 * The interface that MetricAltHolderNode implements under the name MetricAltHolder, which the
 * first commit also gives to a class (MetricAltHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MetricAltHolder2 {
    MetricAlt getMetricAlt();
}
