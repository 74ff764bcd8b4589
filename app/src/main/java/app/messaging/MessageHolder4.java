/*
 * Node that gives message text along with its MessageFieldsHolder.
 */
package app.messaging;

public interface MessageHolder4 extends GraphQlNodeMarker {
   MessageFieldsHolder getFields();

   String getText();

    MessageFieldsHolder getMessageHolder();

    String getTitle();
}
