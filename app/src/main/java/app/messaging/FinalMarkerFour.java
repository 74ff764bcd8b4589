/*
 * Final and empty, so it offers only identity and its type.
 */
package app.messaging;

public final class FinalMarkerFour {
}
