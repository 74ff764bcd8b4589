/*
 * Splits text into a sequence of plain-text and link parts by replacing the anchor tokens found in
 * it. splitTextByLinks repeatedly finds the earliest token occurrence in the remaining text. It
 * emits the text before that occurrence and a part for the anchor, then continues after the token
 * until no token is left.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LinkSplitter {
   public static final LinkSplitter INSTANCE = new LinkSplitter(0);

   public LinkSplitter() {
   }

   /**
    * For example, "see X now" with one anchor whose token is X, whose label is here and which has
    * a URL gives the text "see ", a link labelled here, then the text " now". All anchors are
    * searched again on each round, so one token can be replaced several times.
    */
   public final ArrayList splitTextByLinks(String text, List anchors) {
      ArrayList parts = CollectionFactory.newArrayList();

      while(true) {
         ArrayList matches = CollectionFactory.newArrayList();
         Iterator anchorIterator = anchors.iterator();

         while(anchorIterator.hasNext()) {
            Anchor anchor = (Anchor)anchorIterator.next();
            // Only each token's first occurrence counts in this round; later ones are found once
            // the text has been cut.
            int index = StringHelpers.indexOf(text, anchor.token, 0, false);
            if (index >= 0) {
               Match match = new Match();
               match.index = index;
               match.anchor = anchor;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               matches.add(match);
            }
         }

         // Picks the first match with the lowest index.
         Iterator matchIterator = matches.iterator();
         Match earliest = null;
         if (matchIterator.hasNext()) {
            earliest = (Match)matchIterator.next();
            if (matchIterator.hasNext()) {
               int lowest = earliest.index;

               do {
                  Match candidate = (Match)matchIterator.next();
                  int candidateIndex = candidate.index;
                  // The strict comparison keeps the earlier anchor in list order when two tokens
                  // start at the same index.
                  if (lowest > candidateIndex) {
                     earliest = candidate;
                     lowest = candidateIndex;
                  }
               } while(matchIterator.hasNext());
            }
         }

         if (earliest == null) {
            // Empty leftovers add no part, so empty text yields an empty list.
            if (text.length() > 0) {
               TextContent content = new TextContent();
               content.text = text;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               parts.add(content);
            }

            return parts;
         }

         String before = text.substring(0, earliest.index);
         if (before.length() > 0) {
            TextContent content = new TextContent();
            content.text = before;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            parts.add(content);
         }

         Anchor anchor = earliest.anchor;
         String label = anchor.label;
         // An anchor with a null or empty label adds no part, though its token is still cut from
         // the text.
         if (label != null && label.length() != 0) {
            String url = anchor.url;
            Object part;
            if (url != null && url.length() != 0) {
               // The link key is built from the token and the literal pieces "%{", "}" and
               // "_link".
               String linkKey = StringHelpers.appendSuffix("_link", StringHelpers.appendSuffix("}", StringHelpers.concat("%{", anchor.token)));
               LinkContent link = new LinkContent();
               part = link;
               link.label = label;
               link.url = url;
               link.linkKey = linkKey;
            } else {
               // Without a URL, the label is kept as plain text.
               TextContent content = new TextContent();
               part = content;
               content.text = label;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            parts.add(part);
         }

         // Continues with only the text after the matched token.
         text = text.substring(earliest.index + earliest.anchor.token.length());
      }
   }

   public LinkSplitter(int unused) {
   }
}
