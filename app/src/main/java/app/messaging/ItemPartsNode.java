/*
 * Exposes one item part reached from ItemPartsWrapperNode: strings, a boolean, an id and three
 * children, each read by key. getAccessLevel works differently; instead of reading a field, it
 * builds an update builder tied to this node.
 */
package app.messaging;


public final class ItemPartsNode extends GraphQlTree implements InlinePageCommItemPart {
   public ItemPartsNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public BooleanSetter2 getAccessLevel() {
      // Asks GraphServiceFactory for a new update builder on every call, passing MessageReadInput,
      // this node and tag 1133594216, the same tag ItemPartsWrapperNode uses to reinterpret into
      // this class; nothing here caches the builder.
      TreeBuilder builder = GraphServiceFactory.forAppName("fbandroid").newUpdateBuilder(MessageReadInput.class, 1133594216, this);
      Preconditions2.checkNotNull(builder);
      return (BooleanSetter2)builder;
   }

   @Override
   public String getAccessNote() {
      return this.getCachedNullableString(-1315071412);
   }

   @Override
   public ProfileSource2 getOwnerPolicy() {
      return (ProfileSource2)this.getCachedNullableTree(-1987376666, ContentNode.class, 889471774);
   }

   @Override
   public LinkSource2 getVisibilityRule() {
      return (LinkSource2)this.getCachedNullableTree(1014891912, TargetWrapperNode.class, 1389715613);
   }

   @Override
   public String getShareMode() {
      return this.getCachedNullableString(-1492909772);
   }

   @Override
   public ImageProvider3 getAudience() {
      return (ImageProvider3)this.getCachedNullableTree(-158729314, StatusNode5.class, 2006391114);
   }

   @Override
   public boolean isRestricted() {
      return this.getBooleanValue(2082189195);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }
}
