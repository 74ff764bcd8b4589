/*
 * Views the child under key 1460365900 as a StoryNode7 through getCachedReinterpret, then casts it
 * to IdHolder42.
 */
package app.messaging;

public final class ReinterpretNode2 extends GraphQlTree implements SnapshotSource2 {
   public ReinterpretNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public IdHolder42 getSnapshot() {
      return (IdHolder42)this.getCachedReinterpret(1460365900, StoryNode7.class, -144565726);
   }
}
