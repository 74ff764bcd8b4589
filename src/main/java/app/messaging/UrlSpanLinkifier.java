/*
 * Replaces link spans in a spannable. It removes existing clickable spans, finds links with the
 * matcher for the given mask, and adds a span for each found range.
 */
package app.messaging;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import java.util.AbstractCollection;

public abstract class UrlSpanLinkifier {
   public static void applyUrlSpans(Spannable spannable, LinkMatcher linkMatcher, SpanProvider spanProvider, int linkMask) {
      // A mask of 0 skips everything and leaves existing spans in place.
      if (linkMask != 0) {
         try {
            int length = spannable.length();
            ClickableSpan[] spans;
            // With a span provider, the provider decides which spans are removed and how new ones
            // are added. Without one, only URLSpan instances are removed.
            if (spanProvider != null) {
               spans = spanProvider.getSpans(spannable, 0, length);
            } else {
               spans = spannable.getSpans(0, length, URLSpan.class);
            }

            for (int i = spans.length - 1; i >= 0; --i) {
               spannable.removeSpan(spans[i]);
            }

            AbstractCollection links = SpanBuilder.findLinks(spannable, linkMatcher, linkMask);
            if (!links.isEmpty()) {
               for (LinkRange range : (AbstractCollection<LinkRange>) links) {
                  SpanBuilder.addSpan(spannable, spanProvider, range.start, range.end, range.type);
               }
            }
         } catch (RuntimeException e) {
            e.getMessage();
         }
      }
   }
}
