/*
 * Read-only view over a header string and a string list of links read by key, with the name
 * computed by ContinuationHelper from this model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class HeaderModel2 extends BaseModel2 implements VideoInfoView {
   @Override
   public String getHeaderText() {
      return this.node.getStringField(139876762);
   }

   @Override
   public ImmutableList getLinks() {
      return this.node.getStringList(-462094004);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getNameString(this);
   }

   public HeaderModel2(ElementNode node) {
      super(node);
   }
}
