/*
 * Owner of the points and rect that a PointHolder keeps.
 */
package app.messaging;

public interface PointOwner {
}
