/*
 * Gives a subtitle read under key 1583504483, a TagLabelNode2 child under key 954925063, and a
 * description from the keyless getValueString. The two strings therefore come from different kinds
 * of accessor, one keyed and one fixed.
 */
package app.messaging;

public final class TagWrapperNode extends GraphQlTree implements BotIdProvider {
   public TagWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getTagSubtitle() {
      return this.getCachedNullableString(1583504483);
   }

   @Override
   public TextProvider4 getTagLabelNode() {
      return (TextProvider4)this.getCachedNullableTree(954925063, TagLabelNode2.class, 1305323713);
   }

   @Override
   public String getTagDescription() {
      return this.getValueString();
   }
}
