/*
 * The interface that MetricListNode implements under the name MetricList, which the first commit
 * also gives to a class (MetricList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MetricList2 {
    ImmutableList getMetrics();
    int getMetricCount();
}
