/*
 * Read-only view over the node that StoryHolder6.getStory exposes, mapping each interface getter
 * onto a lookup in the underlying ElementNode. Scalars are read by fixed integer keys or through
 * shared helpers in CommonHelpers, MessengerUtils and ContinuationHelper. Optional child subtrees
 * are wrapped in their own view classes or returned as null, and three repeated children become
 * immutable lists of wrappers. Nothing is cached, so every call goes back to the node and builds
 * new wrapper objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryNode12 extends BaseModel2 implements StoryNode17 {
   @Override
   public ImmutableList getAttachments() {
      AbstractCollection items = node.getTreeList(-1422944994);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new LinkNode39(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public StoryRoot getPrimaryAction() {
      ElementNode child;
      return (child = node.getTreeField(-1842344294)) != null?new StoryAttachmentRoot(child):null;
   }

   @Override
   public ImmutableList getReactions() {
      // The reaction list is found through CommonHelpers.getListFieldTwo instead of by a key held
      // in this class, and each element becomes a ReactionNode.
      AbstractCollection items = CommonHelpers.getListFieldTwo(this);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new ReactionNode(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public ImmutableList getComments() {
      AbstractCollection items = node.getTreeList(-1374242613);
      AbstractCollection copy = ListCopier2.newListCopy(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextElement(iterator);
         copy.add(new TextLeafNode2(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public NamedLeaf22 getSummary() {
      ElementNode child;
      return (child = node.getTreeField(-589485252)) != null?new NamedLeafNode2(child):null;
   }

   @Override
   public Profile getOwner() {
      ElementNode child;
      // Owner, audience and text block are all located through CommonHelpers getters given this
      // wrapper, so those three lookups are defined outside this class.
      return (child = CommonHelpers.getObjectFieldTwo(this)) != null?new Profile3(child):null;
   }

   @Override
   public SpanListParent getAudience() {
      ElementNode child;
      return (child = CommonHelpers.getObjectFieldFour(this)) != null?new SpanListNodeImpl(child):null;
   }

   @Override
   public int getViewCount() {
      return node.getIntField(852856494);
   }

   @Override
   public String getStoryType() {
      return node.getStringField(-391211750);
   }

   @Override
   public MediaContainer getMediaContainer() {
      ElementNode child;
      return (child = node.getTreeField(2065267682)) != null?new MediaContainer7(child):null;
   }

   @Override
   public Thumbnail7 getThumbnailBlock() {
      ElementNode child;
      return (child = node.getTreeField(1971977949)) != null?new ThumbnailBlock(child):null;
   }

   @Override
   public LinkInfo9 getLinkInfo() {
      ElementNode child;
      return (child = node.getTreeField(786737588)) != null?new LinkInfo7(child):null;
   }

   @Override
   public AttachmentInfo6 getAttachmentInfo() {
      ElementNode child;
      return (child = node.getTreeField(-1071752347)) != null?new AttachmentInfo5(child):null;
   }

   @Override
   public TextBlock7 getTextBlock() {
      ElementNode child;
      return (child = CommonHelpers.getObjectFieldThree(this)) != null?new TextBlock4(child):null;
   }

   @Override
   public String getPermalink() {
      return node.getStringField(1270488759);
   }

   @Override
   public String getSortKey() {
      return MessengerUtils.getLastName(this);
   }

   @Override
   public ItemList12 getItemList() {
      ElementNode child;
      return (child = node.getTreeField(912705522)) != null?new ItemListBlock(child):null;
   }

   @Override
   public boolean hasViewer() {
      return node.hasFieldValue(1932333101);
   }

   @Override
   public boolean hasComments() {
      // This uses the same key that getViewCount reads, so hasComments reports whether that field
      // is present. Keep the two keys in step when editing either one.
      return node.hasFieldValue(852856494);
   }

   @Override
   public long getCreationTime() {
      // The creation time is a long read through CommonHelpers.getLongField, with no unit
      // conversion applied here.
      return CommonHelpers.getLongField(this);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdField(this);
   }

   public StoryNode12(ElementNode node) {
      super(node);
   }
}
