/*
 * Section view that combines a list of ColorModel tags, a kind string, an optional RangeModel3
 * section and an id from ContinuationHelper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionModel4 extends BaseModel2 implements ItemNodeView {
   @Override
   public ImmutableList getTags() {
      // Each tag node is wrapped as a new ColorModel in list order, and the result is an immutable
      // copy made on every call.
      AbstractCollection nodes = this.node.getNodeList(-1269628825);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new ColorModel(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public String getKind() {
      return this.node.getStringField(1113849080);
   }

   @Override
   public RangeSourceType getSection() {
      // Returns null when the section child is absent.
      ElementNode child = this.node.getChildNode(2066854973);
      return (RangeSourceType)(child != null?new RangeModel3(child):null);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdString(this);
   }

   public SectionModel4(ElementNode node) {
      super(node);
   }
}
