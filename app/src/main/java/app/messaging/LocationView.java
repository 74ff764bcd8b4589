/*
 * Latitude and longitude doubles plus text, id and two flags.
 */
package app.messaging;

public interface LocationView extends GraphNode {
    double getLatitude();
    double getLongitude();
    String getText();
    boolean isFlagA();
    boolean isFlagB();
    String getId();
}
