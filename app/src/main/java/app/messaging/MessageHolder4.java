/*
 * Node that gives message text along with its MessageFieldsHolder.
 */
package app.messaging;

public interface MessageHolder4 extends GraphQlNodeMarker {
   default MessageFieldsHolder getFields() {
       return null;
   }

   default String getText() {
       return null;
   }

    MessageFieldsHolder getMessageHolder();

    String getTitle();
}
