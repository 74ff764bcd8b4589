/*
 * The inline surface factory that the jewel extension component spec builds; action sheet holders
 * keep one.
 */
package app.messaging;

public final class InlineSurfaceFactory {
}
