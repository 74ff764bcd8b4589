/*
 * Declares an empty final class with no fields or methods.
 */
package app.messaging;

public final class EmptyHolder3 {
}
