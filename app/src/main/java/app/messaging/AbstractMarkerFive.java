/*
 * No fields, no methods; abstract, so only subclasses can ever be created.
 */
package app.messaging;

public abstract class AbstractMarkerFive {
}
