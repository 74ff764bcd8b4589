/*
 * Abstract class without members, so it carries no state of its own.
 */
package app.messaging;

public abstract class AbstractMarkerFour {
}
