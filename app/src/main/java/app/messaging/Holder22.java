/*
 * Groups a HolderBase with an InfoBase, and Holder8 returns it.
 */
package app.messaging;

public interface Holder22 extends GraphQlNodeMarker {
   HolderBase getHolder2();

   InfoBase getInfo();
}
