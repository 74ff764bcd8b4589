/*
 * Exposes two child lists of a node as immutable lists: attachments wrapped as AttachmentModel2
 * and media wrapped as MediaModel3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AttachmentListModel extends BaseModel2 implements AttachmentListSourceType {
   @Override
   public ImmutableList getAttachments() {
      // Wrappers are created in the node list's iteration order and frozen with
      // ImmutableList.copyOf, so every call returns a new, unmodifiable list.
      AbstractCollection nodes = this.node.getNodeList(-1299765161);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new AttachmentModel2(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public ImmutableList getMediaList() {
      // Same pattern as getAttachments, reading a different list key and wrapping each node as
      // MediaModel3.
      AbstractCollection nodes = this.node.getNodeList(-989040443);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new MediaModel3(element));
      }

      return ImmutableList.copyOf(items);
   }

   public AttachmentListModel(ElementNode node) {
      super(node);
   }
}
