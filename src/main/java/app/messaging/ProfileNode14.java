/*
 * Wraps a profile node. The id and name come from BooleanStringHelper. A text child and a
 * URI-holder child are each found by a helper and wrapped only when present. Both child getters
 * return null rather than an empty wrapper, so callers check each one before use.
 */
package app.messaging;

public final class ProfileNode14 extends BaseModel2 implements ProfileApi {
   @Override
   public TextHolderE getTextNode() {
      ElementNode node = MessagingUiHelpers.readChildNode(this);
      TextHolderE result;
      if (node != null) {
         result = new TextNode20(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public UriHolderApi getUriHolderNode() {
      ElementNode node = MessengerUtils.readUriHolderNode(this);
      UriHolderApi result;
      if (node != null) {
         result = new UriHolderNode4(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public String getId() {
      return BooleanStringHelper.readId(this);
   }

   @Override
   public String getName() {
      return BooleanStringHelper.getName(this);
   }

   public ProfileNode14(ElementNode node) {
      super(node);
   }
}
