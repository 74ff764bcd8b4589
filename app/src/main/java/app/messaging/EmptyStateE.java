/*
 * Declares an empty final class with only the implicit default constructor.
 */
package app.messaging;

public final class EmptyStateE {

}
