/*
 * Status string with an active flag, which StatusList2 pairs with a list.
 */
package app.messaging;

public interface StatusHolder22 extends GraphQlNodeMarker {
   String getStatus2();

   boolean isActive2();
}
