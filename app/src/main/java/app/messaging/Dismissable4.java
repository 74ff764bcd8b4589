/*
 * Node reporting isDismissed alongside a DismissStateRef state object.
 */
package app.messaging;

public interface Dismissable4 extends GraphQlNodeMarker {
   DismissStateRef getDismissState();

   boolean isDismissed();
}
