/*
 * Two-string graph node that Holder12 exposes through getHolderG.
 */
package app.messaging;

public interface TwoStrings2 extends GraphQlNodeMarker {
   String getFirstText();

   String getSecondText();
}
