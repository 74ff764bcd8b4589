package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class GraphNode {
   public java.util.Set visited;
   public GraphNode parent;
   public Map index;
   public int size;
   public GraphNode next;

   public GraphNode() {
      this.index = CollectionFactory.newHashMap();
      this.size = 0;
      // A new node links to itself, so a lone node forms a one-element cycle.
      this.next = this;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public GraphNode(int i) {}
}
