/*
 * Button record, exposed as NamedImage, combining an ActionNode16, an ActionTextNode2, a
 * LabelHolder14 and two boolean flags, each read by a separate key.
 */
package app.messaging;

public final class ButtonNode4 extends GraphQlTree implements NamedImage {
   public ButtonNode4(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ActionNodeData getAction() {
      // Uses the same key that PhotoNode6, VideoNode10 and ActionSection use for their child.
      return (ActionNodeData)this.getCachedNullableTree(1254546617, ActionNode16.class, 1783689793);
   }

   @Override
   public ActionTextNodeData getActionText() {
      return (ActionTextNodeData)this.getCachedNullableTree(-420572559, ActionTextNode2.class, 713863273);
   }

   @Override
   public LabelHolderData getLabel() {
      return (LabelHolderData)this.getCachedNullableTree(1090197788, LabelHolder14.class, -1905121802);
   }

   @Override
   public boolean isDefault() {
      return this.getBooleanValue(-2024077166);
   }

   @Override
   public boolean isVisible() {
      return this.getBooleanValue(-351255718);
   }
}
