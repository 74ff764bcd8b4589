/*
 * Groups six nodes: two string pairs, ThreadSettings3, Flags, Counts2 and TripleString5.
 */
package app.messaging;

public interface Holder12 extends GraphQlNodeMarker {
   TwoStrings getHolderF();
   TwoStrings2 getHolderG();
   ThreadSettings3 getHolderH();
   Flags getHolderI();
   Counts2 getHolderJ();
   TripleString5 getHolderK();
}
