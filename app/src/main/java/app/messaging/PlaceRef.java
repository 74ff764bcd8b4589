/*
 * A reference to a place that its holder keeps.
 */
package app.messaging;

public class PlaceRef {
}
