/*
 * Read-only view over two label strings, two string lists and an integer priority, each read by
 * its field key on every call; the links list uses the same key as HeaderModel2's links.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionListModel extends BaseModel2 implements TextBlockView {
   @Override
   public String getPrimaryLabel() {
      return this.node.getStringField(-1724546052);
   }

   @Override
   public String getSubtitleText() {
      return this.node.getStringField(102727412);
   }

   @Override
   public ImmutableList getActions() {
      return this.node.getStringList(-872781184);
   }

   @Override
   public ImmutableList getLinks() {
      return this.node.getStringList(-462094004);
   }

   @Override
   public int getPriority() {
      return this.node.getIntField(55126294);
   }

   public ActionListModel(ElementNode node) {
      super(node);
   }
}
