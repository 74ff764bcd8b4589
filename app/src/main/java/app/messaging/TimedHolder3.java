/*
 * Long time with a ListAndHolder node and an IdNamed2 node.
 */
package app.messaging;

public interface TimedHolder3 extends GraphQlNodeMarker {
   ListAndHolder getListHolder2();

   IdNamed2 getIdNamed();

   long getTime();
}
