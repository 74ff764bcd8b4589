/*
 * Wraps the keyed child as StringListImpl, returning null when that child is absent.
 */
package app.messaging;

public final class StringListHolderImpl extends ReactionEntry implements StringListHolder7 {
   public StringListHolderImpl(ElementNode node) {
      super(node);
   }

   public StringList2 getStringList() {
      ElementNode child = this.treeReader.getChild(1026442562);
      return (StringList2)(child != null?new StringListImpl(child):null);
   }
}
