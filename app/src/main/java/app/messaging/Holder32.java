/*
 * Groups a HolderEnum with an InfoEnum, and Holder10 returns it.
 */
package app.messaging;

public interface Holder32 extends GraphQlNodeMarker {
   HolderEnum getHolder3();

   InfoEnum getInfo2();
}
