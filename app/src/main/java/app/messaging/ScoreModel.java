/*
 * Read-only view over a node's score as a double, a list of string tags and a selected flag, each
 * fetched from the node on every call without caching.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ScoreModel extends BaseModel2 implements MetricsHolder {
   @Override
   public double getScore() {
      return this.node.getDoubleField(-950238130);
   }

   @Override
   public ImmutableList getTags() {
      return this.node.getStringList(-2065795074);
   }

   @Override
   public boolean isSelected() {
      return this.node.getBooleanField(982346252);
   }

   public ScoreModel(ElementNode node) {
      super(node);
   }
}
