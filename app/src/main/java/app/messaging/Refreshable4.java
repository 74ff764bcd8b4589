/*
 * Node with a void refresh action and a getter for its RefreshStateRef.
 */
package app.messaging;

public interface Refreshable4 extends GraphQlNodeMarker {
   void refresh();
   RefreshStateRef getRefreshState();
}
