/*
 * Empty abstract class that contributes only a type, never any data.
 */
package app.messaging;

public abstract class AbstractMarkerSix {
}
