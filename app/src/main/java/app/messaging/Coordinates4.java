/*
 * The interface that CoordinatesNode2 implements under the name Coordinates, which the first
 * commit also gives to a class (Coordinates.java); it stands here under its own name.
 */
package app.messaging;

public interface Coordinates4 {
    double getLatitudeA();
    double getLongitudeA();
    double getLatitudeB();
    double getLongitudeB();
}
