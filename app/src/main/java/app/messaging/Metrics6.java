/*
 * The interface that Metrics2 implements under the name Metrics, which the first commit also gives
 * to an abstract class (Metrics.java); it stands here under its own name.
 */
package app.messaging;

public interface Metrics6 {
    int getWidth();
    int getHeight();
    double getRatio();
}
