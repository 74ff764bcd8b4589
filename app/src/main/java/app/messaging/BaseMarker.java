/*
 * Abstract base type with no fields or methods.
 */
package app.messaging;

public abstract class BaseMarker {
}
