/*
 * Node with a display name, a MessageKindEnum kind and a NamedValue5.
 */
package app.messaging;

public interface MessageFieldsHolder extends GraphQlNodeMarker {
   default NamedValue5 getNamedValue() {
       return null;
   }

   default String getDisplayName() {
       return null;
   }

   default MessageKindEnum getKind() {
       return null;
   }

    default GraphQlNodeMarker getMessageNode() {
        return null;
    }

    default String getSender() {
        return null;
    }

    default MessageKindEnum getMessageKind() {
        return null;
    }

    default NamedValue5 getTextValueNode() {
        return null;
    }

    default String getTextLabel() {
        return null;
    }

    default MessageKindEnum getTextKind() {
        return null;
    }
}
