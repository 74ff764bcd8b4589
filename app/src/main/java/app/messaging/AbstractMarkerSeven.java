/*
 * Abstract class with no members; instances exist only through concrete subclasses.
 */
package app.messaging;

public abstract class AbstractMarkerSeven {
}
