/*
 * Exposes the clickable spans in a text view's Spanned text as virtual accessibility nodes,
 * optionally preceded by one node for the whole text. A0l rebuilds the links list whenever the
 * view's text object changes and publishes one id per list index. A0c maps a touch to the span
 * under it, A0k computes bounds for each link from the text Layout, and A0p forwards a click to
 * the span. textView must also be a TextLayoutInfo and links must be non-null, because both are
 * used without checks.
 */
package app.messaging;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

import X._5pU;

public final class SpannedTextAccessibilityHelper extends _5pU {
   /**
    * Returned by A0c when the text is Spanned and links is not empty, but no listed span lies
    * under the point.
    */
   public static int defaultVirtualId;
   public String linkDescription;
   /**
    * When true, A0l puts a whole-text entry at index 0, which shifts every span id up by one.
    */
   public boolean includeWholeText;
   public List links;
   public View textView;
   /**
    * Compared by identity, so replacing the text with an equal but new object still triggers a
    * rebuild.
    */
   public Spanned lastText;

   public SpannedTextAccessibilityHelper(View view) {
      super(view);
   }

   /**
    * Returns null when the text is not Spanned. A0c passes the same start and end to query a
    * single offset.
    */
   private final ClickableSpan[] getClickableSpans(int start, int end) {
      TextLayoutInfo textInfo = (TextLayoutInfo) this.textView;
      if (!(textInfo.getText() instanceof Spanned)) {
         return null;
      }
      CharSequence text = textInfo.getText();
      return ((Spanned) text).getSpans(start, end, ClickableSpan.class);
   }

   /**
    * Moves the point into layout coordinates by removing the total padding and adding the scroll.
    * It then finds the character offset there and matches the first clickable span at that offset
    * against links by exact start and end. For example, with includeWholeText set and one span at
    * 5..10 in 20 characters, links hold 0..20 and 5..10, and a touch at offset 7 returns 1.
    * Returns -1 when links is empty or the text is not Spanned.
    */
   @Override
   public int A0c(float x, float y) {
      List linkList = this.links;
      if (!linkList.isEmpty()) {
         View view = this.textView;
         TextLayoutInfo textInfo = (TextLayoutInfo) view;
         if (textInfo.getText() instanceof Spanned) {
            float localX = x - textInfo.getTotalPaddingLeft();
            float localY = y - textInfo.getTotalPaddingTop();
            float scrolledX = localX + view.getScrollX();
            float scrolledY = localY + view.getScrollY();
            Layout layout = textInfo.getLayout();
            if (layout != null) {
               int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) scrolledY), scrolledX);
               ClickableSpan[] spans = this.getClickableSpans(offset, offset);
               if (spans != null && spans.length != 0) {
                  Spanned spanned = (Spanned) textInfo.getText();
                  int spanStart = spanned.getSpanStart(spans[0]);
                  int spanEnd = spanned.getSpanEnd(spans[0]);
                  int size = linkList.size();

                  for (int index = 0; index < size; index++) {
                     LinkSpan link = (LinkSpan) linkList.get(index);
                     // The first matching entry wins, so a span covering the whole text resolves
                     // to the whole-text entry when one exists.
                     if (link.start == spanStart && link.end == spanEnd) {
                        return index;
                     }
                  }
               }
            }

            return defaultVirtualId;
         }
      }

      return -1;
   }

   /**
    * Unknown ids and links without text give an empty description.
    */
   @Override
   public void A0i(AccessibilityEvent event, int virtualId) {
      LinkSpan link;
      if (virtualId >= 0 && virtualId < this.links.size()) {
         link = (LinkSpan) this.links.get(virtualId);
      } else {
         link = null;
      }

      String description = "";
      if (link != null) {
         String text = link.text;
         if (text != null) {
            description = text;
         }
      }

      event.setContentDescription(description);
   }

   @Override
   public void A0l(List virtualViewIds) {
      TextLayoutInfo textInfo = (TextLayoutInfo) this.textView;
      // Rebuild the link list only when the displayed text changed
      if (textInfo.getText() != this.lastText && textInfo.getText() instanceof Spanned) {
         // Clearing invalidates earlier ids. Each entry records its span range so that A0c and A0k
         // can locate it again.
         List linkList = this.links;
         linkList.clear();
         Spanned spanned = (Spanned) textInfo.getText();
         this.lastText = spanned;
         if (this.includeWholeText) {
            LinkSpan wholeLink = new LinkSpan();
            wholeLink.text = spanned.toString();
            wholeLink.start = 0;
            wholeLink.end = spanned.length();
            wholeLink.wholeText = true;
            linkList.add(wholeLink);
         }

         ClickableSpan[] spans = this.getClickableSpans(0, spanned.length());
         if (spans != null) {
            for (ClickableSpan span : spans) {
               int spanStart = spanned.getSpanStart(span);
               int spanEnd = spanned.getSpanEnd(span);
               LinkSpan link = new LinkSpan();
               link.text = spanned.subSequence(spanStart, spanEnd).toString();
               // A non-null linkDescription gives every span link the OPEN role and becomes its
               // role description in A0k. Otherwise the role is CLOSED and A0k adds no click
               // action.
               link.role = this.linkDescription != null ? LazyMode.OPEN : LazyMode.CLOSED;
               link.description = this.linkDescription;
               link.start = spanStart;
               link.end = spanEnd;
               link.wholeText = false;
               link.span = span;
               linkList.add(link);
            }
         }
      }

      // Ids are published even when the text has not changed, using the cached list.
      int size = this.links.size();
      for (int index = 0; index < size; index++) {
         ProviderFactory.addVirtualId(virtualViewIds, index);
      }

   }

   /**
    * Handles only action 16 on a listed link that holds a span. The span receives the click, A0f
    * and A0g are called with the id, and true is returned. The whole-text entry has no span, so it
    * returns false.
    */
   @Override
   public boolean A0p(int virtualId, int action) {
      if (action == 16 && virtualId >= 0 && virtualId < this.links.size()) {
         LinkSpan link = (LinkSpan) this.links.get(virtualId);
         if (link != null) {
            ClickableSpan span = link.span;
            if (span != null) {
               span.onClick(this.textView);
               this.A0f(virtualId);
               this.A0g(virtualId, 1);
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public void A0k(AccessibilityNodeInfoCompat node, int virtualId) {
      LinkSpan link;
      if (virtualId >= 0 && virtualId < this.links.size()) {
         link = (LinkSpan) this.links.get(virtualId);
      } else {
         link = null;
      }

      String empty = "";
      // An unknown id still gets a 1x1 placeholder node with an empty description.
      if (link == null) {
         node.setContentDescription("");
         node.setBoundsInParent(new Rect(0, 0, 1, 1));
      } else {
         View view = this.textView;
         Rect bounds;
         computeBounds: {
            // The whole-text entry, and text without a layout, use the full view as bounds.
            if (!link.wholeText) {
               TextLayoutInfo textInfo = (TextLayoutInfo) view;
               Layout layout = textInfo.getLayout();
               if (layout != null) {
                  Rect lineBounds = RectFactory.newEmptyRect();
                  double start = link.start;
                  double end = link.end;
                  // Bounds start at the x position of the link's first character, shifted by left
                  // padding minus scroll. The width is the link text measured with a new Paint at
                  // the view's text size. For example, x 40, padding 8, scroll 0 and line left 0
                  // give left 48, and a 30px width gives right 78.
                  int startOffset = (int) start;
                  double horizontal = layout.getPrimaryHorizontal(startOffset);
                  Paint paint = ViewUtils.newPaint();
                  paint.setTextSize(textInfo.getTextSize());
                  int textWidth = ViewUtils.ceilToInt(paint.measureText(link.text));
                  int line = layout.getLineForOffset(startOffset);
                  // A link that wraps to another line takes the full line width
                  boolean spansLines = line != layout.getLineForOffset((int) end);
                  layout.getLineBounds(line, lineBounds);
                  int verticalShift = view.getScrollY() + textInfo.getTotalPaddingTop();
                  lineBounds.top += verticalShift;
                  lineBounds.bottom += verticalShift;
                  int left = lineBounds.left + (int) (horizontal + textInfo.getTotalPaddingLeft() - view.getScrollX());
                  lineBounds.left = left;
                  bounds = ViewUtils.newRect(left, lineBounds.top, spansLines ? lineBounds.right : left + textWidth, lineBounds.bottom);
                  break computeBounds;
               }
            }

            bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
         }

         // Empty bounds, for example from an unlaid-out view or an empty link, fall back to 1x1.
         if (bounds.isEmpty()) {
            bounds.set(0, 0, 1, 1);
         }

         String text = link.text;
         String nodeText = text != null ? text : empty;
         AccessibilityNodeInfo info = node.unwrap();
         info.setText(nodeText);
         node.setBoundsInParent(bounds);
         AccessibilityTextUtil.setRole(node, link.role);
         String description = link.description;
         // Only links built with a linkDescription become clickable and focusable. The whole-text
         // entry never does, because its description stays null.
         if (description != null) {
            node.setRoleDescription(description);
            node.addAction(AccessibilityActions.CLICK);
            node.setClickable(true);
            info.setFocusable(true);
            return;
         }
      }

   }
}
