/*
 * The common type of ConfigStub and NoOpMarker2.
 */
package app.messaging;

public interface ConfigMarker {
}
