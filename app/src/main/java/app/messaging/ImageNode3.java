/*
 * Offers an image's alt text and caption as keyed string reads, plus a media type read through the
 * string-def path.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ImageNode3 extends GraphQlTree implements ImageModel8 {
   public ImageNode3(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getAltText() {
      return this.getCachedNullableString(1246912830);
   }

   @Override
   public String getCaption() {
      return this.getCachedNullableString(1631003727);
   }

   /**
    * Each call fetches the util from GraphQLStringDefUtil.A00() and passes it with a StringTable12
    * entry and the literal UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    */
   @Override
   public String getMediaType() {
      GraphQLStringDefUtil trackingCodes = GraphQLStringDefUtil.A00();
      return this.getCachedNullableStringDef(-1649467243, StringTable12.lookupString(86), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", trackingCodes);
   }
}
