/*
 * Builds local media section content from a media model. A call-to-action link is attached only
 * when both non-blank text and a deeplink with a scheme are present. parseCta prefers the Android
 * deeplink and falls back to the generic one. The item list is always the empty list.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.net.Uri;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class CtaParser {
   public static final CtaParser INSTANCE = new CtaParser(0);

   public CtaParser() {
   }

   public final LocalMediaSectionContent parseCta(MediaSectionModel model) {
      GraphQlNode ctaObject = model.getObject(CtaModel.class, "cta");
      GraphQlNode cta;
      if (ctaObject != null) {
         JSONObject json = ctaObject.json;
         cta = new CtaNode(json);
      } else {
         cta = null;
      }

      CtaLink link = null;
      String text;
      String deeplink;
      resolved: {
         // Blank text becomes null, and with no cta object both text and deeplink stay null. When
         // a cta exists but its text is blank, the deeplink is still resolved, but no link is
         // built.
         if (cta == null || StringHelpers.isBlank(text = cta.getString("text"))) {
            text = null;
            if (cta == null) {
               deeplink = null;
               break resolved;
            }
         }

         deeplink = cta.getOptionalString("android_deeplink_url");
         // The Android URL is kept only if it parses and has a non-blank scheme; a bare path such
         // as /x has no scheme and leads to the fallback.
         if (deeplink != null && !StringHelpers.isBlank(deeplink)) {
            Uri uri = null;

            try {
               uri = UriParser.parse(deeplink);
            } catch (SecurityException | UnsupportedOperationException e) {
               // An unparseable deeplink is treated as missing.
            }

            if (uri != null) {
               String scheme = uri.getScheme();
               if (scheme != null && !StringHelpers.isBlank(scheme)) {
                  break resolved;
               }
            }
         }

         // Falls back to the generic deeplink when the Android one is missing or has no scheme.
         deeplink = cta.getString("deeplink_url");
         if (!StringHelpers.isBlank(deeplink)) {
            Uri uri = null;

            try {
               uri = UriParser.parse(deeplink);
            } catch (SecurityException | UnsupportedOperationException e) {
               // An unparseable deeplink is treated as missing.
            }

            String scheme;
            // The same scheme test applies here; if it fails, the CTA ends with no deeplink.
            if (uri == null || (scheme = uri.getScheme()) == null || StringHelpers.isBlank(scheme)) {
               deeplink = null;
            }
         } else {
            deeplink = null;
         }
      }

      String localIdentifier = model.getString("local_identifier");
      String mediaId = model.getString(StringTable10.getString(401));
      String mediaType = model.getString("media_type");
      // The media fields are read whether or not a link results.
      if (text != null && deeplink != null) {
         link = new CtaLink();
         link.text = text;
         link.url = deeplink;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      LocalMediaSectionContent content = new LocalMediaSectionContent();
      content.localIdentifier = localIdentifier;
      content.mediaId = mediaId;
      content.mediaType = mediaType;
      content.cta = link;
      content.items = EmptyList.INSTANCE;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return content;
   }

   public CtaParser(int unused) {
   }
}
