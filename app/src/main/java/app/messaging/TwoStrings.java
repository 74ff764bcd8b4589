/*
 * Two-string graph node that Holder12 exposes through getHolderF.
 */
package app.messaging;

public interface TwoStrings extends GraphQlNodeMarker {
   String getFirstString();

   String getSecondString();
}
