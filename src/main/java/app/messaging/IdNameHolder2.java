/*
 * Combines an id and a name, read through ContinuationHelper, with two optional child views. One
 * is a FlagHolder65 located by MessagingUiHelpers.getUserNode, and the other is a UriHolderB2
 * located by MessengerUtils.getSponsorTree. Either child getter returns null when its helper finds
 * no subtree.
 */
package app.messaging;

public final class IdNameHolder2 extends BaseModel2 implements IdNameHolder {
   @Override
   public FlagHolder getFlagBlock() {
      ElementNode child;
      return (child = MessagingUiHelpers.getUserNode(this)) != null?new FlagHolder65(child):null;
   }

   @Override
   public UriHolderB getUriBlock() {
      ElementNode child;
      return (child = MessengerUtils.getSponsorTree(this)) != null?new UriHolderB2(child):null;
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdField(this);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getNameField(this);
   }

   public IdNameHolder2(ElementNode node) {
      super(node);
   }
}
