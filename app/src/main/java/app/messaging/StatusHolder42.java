/*
 * Status string with an active flag, which ListHolder42 pairs with a list.
 */
package app.messaging;

public interface StatusHolder42 extends GraphQlNodeMarker {
   String getStatus4();

   boolean isActive4();
}
