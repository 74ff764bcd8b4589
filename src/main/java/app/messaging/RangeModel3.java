/*
 * Read-only view over a text range node. Text and range are obtained through AppHelpers from this
 * model, and blocks are child nodes wrapped as TextTagModel. Start, end, label and the editable
 * flag are plain fields read by key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RangeModel3 extends BaseModel2 implements RangeSourceType {
   @Override
   public String getText() {
      return AppHelpers.getWrappedString(this);
   }

   @Override
   public GraphQlEnum getRange() {
      return AppHelpers.getWrappedEnum(this);
   }

   @Override
   public ImmutableList getBlocks() {
      // Each block node becomes a new TextTagModel in list order; the returned list is an
      // immutable copy built on every call.
      AbstractCollection nodes = this.node.getNodeList(-2095121329);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new TextTagModel(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public int getStart() {
      return this.node.getIntField(1681295657);
   }

   @Override
   public String getLabel() {
      return this.node.getStringField(1152095023);
   }

   @Override
   public int getEnd() {
      return this.node.getIntField(789880110);
   }

   @Override
   public boolean isEditable() {
      return this.node.getBooleanField(302666991);
   }

   @Override
   public String getUri() {
      // The URI comes from ContinuationHelper rather than from a field key on this node.
      return ContinuationHelper.getUriString(this);
   }

   public RangeModel3(ElementNode node) {
      super(node);
   }
}
