/*
 * Status string with an active flag, which ListHolder32 pairs with a list.
 */
package app.messaging;

public interface StatusHolder32 extends GraphQlNodeMarker {
   String getStatus3();

   boolean isActive3();
}
