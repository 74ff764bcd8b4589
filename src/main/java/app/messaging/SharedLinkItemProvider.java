/*
 * Adds one attachment type to messages whose kind starts with SHARE: the first link in the message
 * text decides between LINK_PREVIEW and PLAIN_TEXT. Every other message gets only the base list
 * from ComposeHelpers.
 */
package app.messaging;

import android.net.Uri;
import android.text.Spannable;
import android.text.style.URLSpan;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

public final class SharedLinkItemProvider implements ListProvider6 {
   public FbUserSession userSession;
   public ServiceLocator7 linkPreviewHelper;

   @Override
   public List getItems(MessageThreadInfo source) {
      ArrayList items = ComposeHelpers.newArrayList(source, 0);
      NullableStringKey key = (NullableStringKey)source.findByKey(ExtraKey.KEY);
      if (key != null) {
         String kind = key.value;
         // The kind must start with SHARE, and the source must be a HiddenListItem carrying text.
         if (kind != null && TextMatching.startsWith(kind, "SHARE", false) && source instanceof HiddenListItem) {
            String text = ((HiddenListItem)source).text;
            String url = null;
            // Empty text skips link detection and leaves url null, so no type is added.
            if (text.length() != 0) {
               Spannable spannable = ViewHelpers3.toSpannable(text);
               Preconditions2.checkNotNull(spannable);
               ServiceLocator7.ensureOpen(this.linkPreviewHelper);
               // Spans are read back after SpanLinkifier.linkify, and only the first span's URL is
               // used, so a text with two links is judged by the first one.
               SpanLinkifier.linkify(spannable, null, null, null, 1);
               URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
               Preconditions2.checkNotNullArray(spans);
               if (spans.length != 0) {
                  url = spans[0].getURL();
               }
            }

            if (url != null) {
               Uri uri = null;
               try {
                  uri = UriParser.parse(url);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // An unparsable link is treated as plain text.
               }

               boolean safe;
               // Only a parsed URI that UriCheck.isSafeUri accepts earns a link preview.
               if (uri != null) {
                  safe = UriCheck.isSafeUri(uri);
               } else {
                  safe = false;
               }

               if (safe) {
                  items.add(AttachmentType2.LINK_PREVIEW);
               } else {
                  items.add(AttachmentType2.PLAIN_TEXT);
               }

               return items;
            }
         }
      }

      return items;
   }
}
