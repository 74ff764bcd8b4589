/*
 * Int count plus four text strings, which Holder12 exposes through getHolderJ.
 */
package app.messaging;

public interface Counts2 extends GraphQlNodeMarker {
   int getCount6();
   String getText15();
   String getText16();
   String getText17();
   String getText18();
}
