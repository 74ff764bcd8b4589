/*
 * Link target pairing an id with a LinkSection, read with the same key MediaNode30 uses for its
 * section.
 */
package app.messaging;

public final class LinkTarget6 extends GraphQlTree implements LinkTargetData {
   public LinkTarget6(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkSectionData getSection() {
      return (LinkSectionData)this.getCachedNullableTree(1862304409, LinkSection.class, 2011317436);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }
}
