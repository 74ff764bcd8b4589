/*
 * Empty abstract type; subclasses inherit nothing from it but the type itself.
 */
package app.messaging;

public abstract class AbstractMarkerThree {
}
