/*
 * Declares no fields or methods, and being abstract cannot be instantiated directly.
 */
package app.messaging;

public abstract class AbstractMarkerTwo {
}
