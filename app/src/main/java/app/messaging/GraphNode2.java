package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class GraphNode2 {
   public java.util.Set visited;
   public GraphNode2 parent;
   public Map index;
   public int size;
   public GraphNode2 next;

   public GraphNode2() {
      this.index = CollectionFactory.newHashMap();
      this.size = 0;
      // A new node links to itself, so a lone node forms a one-element cycle.
      this.next = this;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public GraphNode2(int i) {}
}
