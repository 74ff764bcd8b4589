/*
 * Final class with no members, so only the implicit no-argument constructor exists.
 */
package app.messaging;

public final class EmptyStub26 {
}
