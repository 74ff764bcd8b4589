/*
 * Two booleans and two strings, which Holder12 exposes through getHolderI.
 */
package app.messaging;

public interface Flags extends GraphQlNodeMarker {
   boolean isFlagA();

   String getText2();

   String getText3();

   boolean isFlagB();
}
