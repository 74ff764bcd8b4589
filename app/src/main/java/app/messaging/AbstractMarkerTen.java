/*
 * Abstract class without fields or methods, giving subclasses only a shared supertype.
 */
package app.messaging;

public abstract class AbstractMarkerTen {
}
