/*
 * The interface that Stats3 implements under the name StatsModel, which the first commit also
 * gives to a class (StatsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface StatsModel3 {
    long getTimestamp();
    boolean hasExtra();
    String getKind();
    MetricsModel3 getMetrics();
}
