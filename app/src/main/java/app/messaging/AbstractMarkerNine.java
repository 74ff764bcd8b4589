/*
 * Empty abstract type that holds no state and defines no methods.
 */
package app.messaging;

public abstract class AbstractMarkerNine {
}
