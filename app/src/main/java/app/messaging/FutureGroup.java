/*
 * The path that a PathCalculator builds from a list of points.
 */
package app.messaging;

public interface FutureGroup {
}
