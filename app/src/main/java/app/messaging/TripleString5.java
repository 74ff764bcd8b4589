/*
 * Three-string graph node that Holder12 exposes through getHolderK.
 */
package app.messaging;

public interface TripleString5 extends GraphQlNodeMarker {
   String getFirstString2();

   String getSecondString2();

   String getThirdString();
}
