/*
 * Mutable group of three list states and two item lists, all null after either constructor.
 */
package app.messaging;

import java.util.List;

public final class ListStateGroup {
   public ListState primaryStates;
   public ListState tertiaryStates;
   public ListState secondaryStates;
   public List completedItems;
   public List pendingItems;

   public ListStateGroup() {}

   public ListStateGroup(int i) {}
}
