/*
 * The main view of a comments connection: a list of items wrapped as PanelHolder, a flag child, a
 * holder child, a creation time with a presence check, and an id. It is reached from
 * CommentsNodeImpl and TagNodeImpl. The two child getters return null when their key has no child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentsConnectionImpl extends ReactionEntry implements CommentsConnection {
   public CommentsConnectionImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getCommentItems() {
      // Unlike the edge lists, the source here is a keyed list on treeReader rather than the
      // inherited child list. Each element becomes a PanelHolder, and ImmutableList.copyOf
      // snapshots the result on every call.
      AbstractCollection source = this.treeReader.getList(-738997328);
      AbstractCollection copy = ListCopier2.createMutableCopy(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ElementNode element = IteratorUtil.nextElement(iterator);
         copy.add(new PanelHolder(element));
      }

      return ImmutableList.copyOf(copy);
   }

   public CountFlag3 getCountInfo() {
      ElementNode child = this.treeReader.getChild(1862304409);
      return (CountFlag3)(child != null?new CountFlagImpl(child):null);
   }

   public NamedHolder7 getCountHolder() {
      ElementNode child = this.treeReader.getChild(1971977949);
      return (NamedHolder7)(child != null?new NamedHolderImpl(child):null);
   }

   public boolean hasCreationTime() {
      return this.treeReader.hasFieldValue(1932333101);
   }

   public long getCreationTime() {
      // A primitive long cannot be null; check hasCreationTime, which uses the same key, before
      // trusting this value.
      return this.treeReader.getLongField(1932333101);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }
}
