/*
 * No members declared; abstract, so only its subclasses can be created.
 */
package app.messaging;

public abstract class AbstractMarkerEleven {
}
