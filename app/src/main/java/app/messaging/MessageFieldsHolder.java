/*
 * Node with a display name, a MessageKindEnum kind and a NamedValue5.
 */
package app.messaging;

public interface MessageFieldsHolder extends GraphQlNodeMarker {
   NamedValue5 getNamedValue();

   String getDisplayName();

   MessageKindEnum getKind();
}
