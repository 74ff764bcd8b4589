/*
 * Read-only view in which strings, a boolean and a status enum are read by fixed keys, while id
 * and name come from ContinuationHelper. Three optional children are wrapped as UriContainerB,
 * UriHolderD3 and PairListCollection, and each returns null when its subtree is absent.
 */
package app.messaging;

public final class StoryDetails extends BaseModel2 implements StoryDetailsBase {
   @Override
   public String getDetailText() {
      return node.getStringField(1837164432);
   }

   @Override
   public UriContainerBase getUriContainer() {
      ElementNode child;
      return (child = node.getTreeField(178851754)) != null?new UriContainerB(child):null;
   }

   @Override
   public EnumKind2 getStatus() {
      // EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnumField as the default, and
      // the result is cast to EnumKind2.
      return (EnumKind2)node.getEnumField(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getSubtitle() {
      return node.getStringField(2004281842);
   }

   @Override
   public UriHolderD getUriHolder() {
      ElementNode child;
      // Unlike the other children, this one is located by MessengerUtils.getSponsorTree, the same
      // helper that IdNameHolder2.getUriBlock uses.
      return (child = MessengerUtils.getSponsorTree(this)) != null?new UriHolderD3(child):null;
   }

   @Override
   public PairCollectionBase getPairList() {
      ElementNode child;
      return (child = node.getTreeField(1199063156)) != null?new PairListCollection(child):null;
   }

   @Override
   public String getFooter() {
      return node.getStringField(-265713450);
   }

   @Override
   public boolean isVisible() {
      return node.getBooleanField(-87441325);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdField(this);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getNameField(this);
   }

   public StoryDetails(ElementNode node) {
      super(node);
   }
}
