/*
 * The interface that Metrics5 implements under the name MetricsModel, which the first commit also
 * gives to a class (MetricsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MetricsModel3 {
    double getMetricOne();
    double getMetricTwo();
    double getMetricThree();
    double getMetricFour();
    double getMetricFive();
    double getMetricSix();
    double getMetricSeven();
    double getMetricEight();
    double getMetricNine();
    double getMetricTen();
    double getMetricEleven();
    double getMetricTwelve();
}
