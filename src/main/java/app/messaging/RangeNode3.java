/*
 * Gives the section as a WrapperNode42 around the child from getNonNullChild, with no null check,
 * leading on to ItemNode22 and LabelNode22.
 */
package app.messaging;

public final class RangeNode3 extends BaseModel2 implements SectionHolder {
   @Override
   public SectionItemHolder getSection() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 642956335);
      return new WrapperNode42(child);
   }

   public RangeNode3(ElementNode node) {
      super(node);
   }
}
