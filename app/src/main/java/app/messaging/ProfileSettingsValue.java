/*
 * GraphQlNodeMarker node that wraps a NamedNode12 returned by getNode.
 */
package app.messaging;

public interface ProfileSettingsValue extends GraphQlNodeMarker {
   NamedNode12 getNode();
}
