/*
 * Resolves a named field of an image container's model to a string. It reads either raw model
 * fields or parts of the parsed primary and fallback URIs. Unknown field names give null, as do
 * most cases where the model or the needed URI is missing.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;
import java.util.Set;

public abstract class UriFieldResolver {
   public static final List expirationKeys;
   public static final Set fallbackUriKeys = HatchChatUtils.setOfFour("uri", "fallbackUri", "uri.handle", "fallbackUri.entityId");

   static {
      expirationKeys = ProviderFactory.listOf("uri", "fallbackUri", "expirationTimestampMs");
   }

   public static final String resolveUriField(ImageContainer container, String field) {
      String height = null;
      BaseModel2 model;
      if (container != null) {
         model = container.getModel();
      } else {
         model = null;
      }

      // Both URIs are parsed before the field is examined. A null container or model leaves both
      // of them null.
      Uri uri = SafeUriParser.INSTANCE.parse(model != null ? ImageFields.getUri(model) : null);
      Uri fallbackUri = SafeUriParser.tryParse(model != null ? model.tree.getStringField(-1782949233) : null);
      // The hashCode switch picks one candidate name and equals confirms it; a different string
      // with the same hash falls through to null.
      switch(field.hashCode()) {
      case -776618334:
         if (field.equals("fallbackUri.entityId") && fallbackUri != null) {
            return fallbackUri.getQueryParameter("entity_id");
         }
         break;
      case -586526991:
         if (field.equals("uri.imageTransformations") && uri != null) {
            return uri.getQueryParameter("stp");
         }
         break;
      case 116076:
         if (field.equals("uri") && model != null) {
            return ImageFields.getUri(model);
         }
         break;
      case 773759786:
         if (field.equals("fallbackUri") && model != null) {
            return model.tree.getStringField(-1782949233);
         }
         break;
      case 994441985:
         if (field.equals("fallbackUri.entityType") && fallbackUri != null) {
            return fallbackUri.getQueryParameter("entity_type");
         }
         break;
      case 1477799725:
         if (field.equals("expirationTimestampMs") && model != null) {
            return model.tree.getStringField(-531309313);
         }
         break;
      case 1694031941:
         // Unlike the other cases, this one runs even without a fallback URI, so width and height
         // are then passed on as null. With width=200 and height=100, it gives "200x100".
         if (field.equals("fallbackUri.size")) {
            String width;
            if (fallbackUri != null) {
               width = fallbackUri.getQueryParameter("width");
               height = fallbackUri.getQueryParameter("height");
            } else {
               width = null;
            }

            return Strings2.concatThreeStrings(width, "x", height);
         }
         break;
      case 2042102662:
         if (field.equals("uri.domain") && uri != null) {
            return uri.getHost();
         }
         break;
      case 2143722730:
         if (field.equals("uri.handle") && uri != null) {
            // The handle is the last path segment, for example "abc" for /images/abc.
            return uri.getLastPathSegment();
         }
      }

      return null;
   }
}
