/*
 * Empty final class: no members, no subclasses, only the default constructor.
 */
package app.messaging;

public final class FinalMarkerOne {
}
