/*
 * The interface that StatisticsNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface Statistics {
    String getSummary();
    boolean isComplete();
    boolean isTruncated();
    double getAverage();
    double getMax();
    double getMin();
    double getP50();
    double getP90();
    double getSum();
}
