/*
 * Target tree from TargetNode3: it gives a list of child trees, three optional leaf holders and a
 * name. The children go TreeWrapperNode, then TreeNode124 and its own leaves, so the structure is
 * two levels deep.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TreeNode210 extends BaseModel2 implements TypeRefDataB {
   @Override
   public ImmutableList getChildren() {
      // This list key is unlike the others in the package, so it reads its own set of children.
      AbstractCollection children = this.node.getChildElements(-746436398);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      // Each element becomes a new TreeWrapperNode in iteration order; repeated calls rebuild
      // every wrapper.
      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new TreeWrapperNode(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public LeafHolderD getFirst() {
      // Each leaf getter looks up a different key and returns null when that child is absent.
      ElementNode child = this.node.getChildElement(-1230951122);
      return child != null ? new LeafNode4(child) : null;
   }

   @Override
   public LeafHolderE getSecond() {
      ElementNode child = this.node.getChildElement(1917668900);
      return child != null ? new LeafNode5(child) : null;
   }

   @Override
   public LeafHolderF getThird() {
      ElementNode child = this.node.getChildElement(2003265650);
      return child != null ? new LeafNode6(child) : null;
   }

   @Override
   public String getName() {
      // The same name key as TreeNode124.getName.
      return this.node.getStringField(2034962521);
   }

   public TreeNode210(ElementNode node) {
      super(node);
   }
}
