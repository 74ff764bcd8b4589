/*
 * Wraps a count node. Presence is checked against one field key, while the value itself is read
 * through MessengerUtils.readIntSettingB.
 */
package app.messaging;

public final class CountNodeImpl extends ReactionEntry implements CountNode18 {
   public CountNodeImpl(ElementNode node) {
      super(node);
   }

   public boolean hasCount() {
      return this.treeReader.hasFieldValue(94851343);
   }

   public int getCount() {
      return MessengerUtils.readIntSettingB(this);
   }
}
