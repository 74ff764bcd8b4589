/*
 * Final type with no state; instances are interchangeable, and it cannot be extended.
 */
package app.messaging;

public final class FinalMarkerTwo {
}
