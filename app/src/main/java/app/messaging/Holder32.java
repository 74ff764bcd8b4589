/*
 * Groups a HolderBase with an InfoBase, and Holder10 returns it.
 */
package app.messaging;

public interface Holder32 extends GraphQlNodeMarker {
   HolderBase getHolder3();

   InfoBase getInfo2();
}
