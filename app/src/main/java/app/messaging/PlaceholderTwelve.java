/*
 * Empty final class with no members, only the implicit default constructor.
 */
package app.messaging;

public final class PlaceholderTwelve {
}
