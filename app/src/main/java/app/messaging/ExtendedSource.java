/*
 * Marker subtype of Extension, adding no members, like its sibling marker interfaces.
 */
package app.messaging;

public interface ExtendedSource extends Extension {
}
