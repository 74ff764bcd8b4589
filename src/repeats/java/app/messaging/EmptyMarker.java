/*
 * Declares a final class with no members besides the implicit default constructor.
 */
package app.messaging;

public final class EmptyMarker {
}
