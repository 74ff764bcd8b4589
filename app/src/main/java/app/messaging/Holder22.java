/*
 * Groups a HolderEnum with an InfoEnum, and Holder8 returns it.
 */
package app.messaging;

public interface Holder22 extends GraphQlNodeMarker {
   HolderEnum getHolder2();

   InfoEnum getInfo();
}
