/*
 * Progress node reporting a fraction and an elapsed ratio as doubles, alongside integer step
 * counts and position.
 */
package app.messaging;

public interface ItemProgress extends GraphQlNodeMarker {
    double getFraction();

    int getCurrentStep();

    double getElapsedRatio();

    int getTotalSteps();

    int getPosition();
}
