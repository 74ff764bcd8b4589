/*
 * GraphQlNodeMarker node that has a label and a MessageHolder4.
 */
package app.messaging;

public interface OptionContainer3 extends GraphQlNodeMarker {
   MessageHolder4 getMessage();

   String getLabel();
}
