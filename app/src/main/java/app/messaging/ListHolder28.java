/*
 * Pairs a Refreshable4 holder with an ActionHolder22 of list items.
 */
package app.messaging;

public interface ListHolder28 extends GraphQlNodeMarker {
   Refreshable4 getListHolder();

   ActionHolder22 getListItems();
}
