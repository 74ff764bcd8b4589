/*
 * Declares nothing; implementing classes gain only this extra type.
 */
package app.messaging;

public interface Marker404 {
}
