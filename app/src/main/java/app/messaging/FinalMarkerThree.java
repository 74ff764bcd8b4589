/*
 * Member-less final class; it cannot be subclassed and stores nothing at all.
 */
package app.messaging;

public final class FinalMarkerThree {
}
