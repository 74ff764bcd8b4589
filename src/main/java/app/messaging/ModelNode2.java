/*
 * Main data node under RootNode22: four keyed child lists, each wrapped in its own holder type
 * (HolderNode10 through HolderNode13), plus an enabled flag and a name. Each list getter runs the
 * same copy-and-wrap loop over a different key, and every call builds new wrappers and a new
 * immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ModelNode2 extends BaseModel2 implements DogfoodingData {
   @Override
   public ImmutableList getFirstList() {
      // The first list holds HolderNode10 entries, each of which later gives a PropertyNode.
      AbstractCollection children = this.node.getChildElements(1109244276);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      // Elements are wrapped in iteration order with no filtering, so a node with three such
      // children gives a list of three.
      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new HolderNode10(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public ImmutableList getSecondList() {
      // The second list uses its own key and holds HolderNode11 entries.
      AbstractCollection children = this.node.getChildElements(1023250802);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new HolderNode11(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public ImmutableList getThirdList() {
      // The third list uses its own key and holds HolderNode12 entries.
      AbstractCollection children = this.node.getChildElements(1418903588);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new HolderNode12(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public ImmutableList getFourthList() {
      // The fourth list uses its own key and holds HolderNode13 entries.
      AbstractCollection children = this.node.getChildElements(1312907938);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new HolderNode13(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public boolean isEnabled() {
      // The flag is read from the node on each call rather than stored.
      return this.node.getBooleanField(-1249853396);
   }

   @Override
   public String getName() {
      // The name goes through ContinuationHelper.readName, the same as PropertyNode.getName.
      return ContinuationHelper.readName(this);
   }

   public ModelNode2(ElementNode node) {
      super(node);
   }
}
