/*
 * Wraps a layout node and hands out typed views of its children. The section and the style go
 * through MessagingHelpers2.getNonNullChild and are always wrapped, while the styled text and the
 * anchor may be null. Description, scale and enabled are read directly by key, and id and name go
 * through ContinuationHelper.
 */
package app.messaging;

public final class LayoutNodeModel2 extends BaseModel2 implements LayoutNodeApi {
   public LayoutNodeModel2(ElementNode node) {
      super(node);
   }

   @Override
   public Section5 getSection() {
      // Unlike getStyledText, this getter has no null check, so it never returns null itself.
      ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 1330988788);
      return new SectionModel(node);
   }

   @Override
   public StyleNodeType getStyle() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 1172569888);
      // The style is returned as a DetailWrapperModel, not as a model specific to styles.
      return new DetailWrapperModel(node);
   }

   @Override
   public StyledText2 getStyledText() {
      ElementNode node = this.ModelRuntime.getNode(-1051645780);
      return node != null ? new StyledTextModel(node) : null;
   }

   @Override
   public String getDescription() {
      return this.ModelRuntime.getString(715085077);
   }

   @Override
   public double getScale() {
      return this.ModelRuntime.getDouble(-1716261559);
   }

   @Override
   public boolean isEnabled() {
      return this.ModelRuntime.getBoolean(-508574880);
   }

   @Override
   public Anchor getAnchor() {
      ElementNode node = this.ModelRuntime.getNode(1494191133);
      return node != null ? new AnchorModel(node) : null;
   }

   @Override
   public String getId() {
      return ContinuationHelper.readId(this);
   }

   @Override
   public String getName() {
      return ContinuationHelper.readName(this);
   }
}
