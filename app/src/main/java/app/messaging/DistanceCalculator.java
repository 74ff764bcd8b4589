/*
 * Estimates the distance in meters between two coordinate pairs using a flat-plane formula.
 */
package app.messaging;

public abstract class DistanceCalculator {
    // Flat-plane approximation scaled by 110250 per degree.
    public static final double calculateDistanceInMeters(double x1, double y1, double x2, double y2) {
        // Example: points (0,0) and (1,0) give sqrt(1 + 0) * 110250 = 110250.
        return Math.sqrt(Math.pow(x1 - x2, 2.0d) + Math.pow((y1 - y2) * Math.cos(Math.toRadians(y2)), 2.0d)) * 110250.0d;
    }
}
