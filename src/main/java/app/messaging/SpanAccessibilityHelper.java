/*
 * Exposes clickable spans in an AccessibleTextView's text as virtual accessibility views. The list
 * index of each span item is its virtual id. getVisibleVirtualViews rebuilds the list when the
 * text object changes. Touch hit-testing maps a point through the text layout to a span, then
 * finds the item with the same start and end. Node population computes on-screen bounds for an
 * item. A click action calls the span's own onClick.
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

public class SpanAccessibilityHelper extends TouchExplorationHelper {
    /**
     * Returned by getVirtualViewAt when the touch is over spanned text but no item matches.
     */
    public static int defaultVirtualId;
    public View hostView;
    /**
     * Index equals virtual id. With includeWholeText the whole-text item is index 0 and the spans
     * start at 1.
     */
    public List spanItems;
    public boolean includeWholeText;
    /**
     * The last text object the items were built from, compared by reference.
     */
    public Spanned spannedText;

    // Rebuilds the span items when the host's text has changed.
    public static void refreshSpanItems(SpanAccessibilityHelper spanAccessibilityHelper) {
        // Change is detected by identity: a new text object causes a rebuild even if its contents
        // are equal, while text that is not Spanned leaves the old items in place.
        AccessibleTextView textView = (AccessibleTextView) spanAccessibilityHelper.hostView;
        if (textView.getText() == spanAccessibilityHelper.spannedText || !(textView.getText() instanceof Spanned)) {
            return;
        }
        spanAccessibilityHelper.spannedText = (Spanned) textView.getText();
        List list = spanAccessibilityHelper.spanItems;
        list.clear();
        Spanned spanned = spanAccessibilityHelper.spannedText;
        if (spanned == null) {
            return;
        }
        // For "Hi link" this adds item 0 covering 0 to 7 before any span items.
        if (spanAccessibilityHelper.includeWholeText) {
            SpanItem obj = new SpanItem(0);
            obj.text = spanned.toString();
            obj.start = 0;
            obj.end = spanAccessibilityHelper.spannedText.length();
            obj.wholeText = true;
            list.add(obj);
        }
        int length = spanAccessibilityHelper.spannedText.length();
        AccessibleTextView textView2 = (AccessibleTextView) spanAccessibilityHelper.hostView;
        if (textView2.getText() instanceof Spanned) {
            // Spans are added in the order getSpans returns them over the whole text.
            ClickableSpan[] clickableSpanArr = ((Spanned) textView2.getText()).getSpans(0, length, ClickableSpan.class);
            if (clickableSpanArr != null) {
                for (ClickableSpan clickableSpan : clickableSpanArr) {
                    int spanStart = spanAccessibilityHelper.spannedText.getSpanStart(clickableSpan);
                    int spanEnd = spanAccessibilityHelper.spannedText.getSpanEnd(clickableSpan);
                    SpanItem obj2 = new SpanItem(0);
                    Integer num = IntConstants.SECOND;
                    // A LinkSpannable supplies its label (or the covered text) and its hint. Its
                    // role comes from roleName if set, else FIRST when a hint exists, else SECOND.
                    // Any other span gets its covered text and role SECOND.
                    if (clickableSpan instanceof LinkSpannable) {
                        LinkSpannable linkSpannable = (LinkSpannable) clickableSpan;
                        String str = linkSpannable.label;
                        if (str == null) {
                            str = spanAccessibilityHelper.spannedText.subSequence(spanStart, spanEnd).toString();
                        }
                        obj2.text = str;
                        String str2 = linkSpannable.hint;
                        obj2.hint = str2;
                        num = linkSpannable.roleName != null ? RoleNames.toRole(linkSpannable.roleName) : str2 != null ? IntConstants.FIRST : IntConstants.SECOND;
                    } else {
                        obj2.text = spanAccessibilityHelper.spannedText.subSequence(spanStart, spanEnd).toString();
                    }
                    obj2.role = num;
                    obj2.start = spanStart;
                    obj2.end = spanEnd;
                    obj2.wholeText = false;
                    obj2.clickableSpan = clickableSpan;
                    list.add(obj2);
                }
            }
        }
    }

    @Override
    public int getVirtualViewAt(float f, float f2) {
        // Returns -1 when there are no items or the text is not Spanned.
        if (!this.spanItems.isEmpty()) {
            View view = this.hostView;
            AccessibleTextView textView = (AccessibleTextView) view;
            if (textView.getText() instanceof Spanned) {
                // View coordinates become layout coordinates: subtract total padding, add scroll.
                // For example x 100, left padding 16 and scrollX 0 give 84.
                float totalPaddingLeft = f - textView.getTotalPaddingLeft();
                float totalPaddingTop = f2 - textView.getTotalPaddingTop();
                float scrollX = totalPaddingLeft + view.getScrollX();
                float scrollY = totalPaddingTop + view.getScrollY();
                Layout layout = textView.getLayout();
                if (layout != null) {
                    int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical((int) scrollY), scrollX);
                    AccessibleTextView textView2 = (AccessibleTextView) this.hostView;
                    if (textView2.getText() instanceof Spanned) {
                        // Only the first span at the touched offset is used. If it covers the same
                        // range as the whole-text item, index 0 matches first.
                        ClickableSpan[] clickableSpanArr = ((Spanned) textView2.getText()).getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                        if (clickableSpanArr != null && clickableSpanArr.length != 0) {
                            Spanned spanned = (Spanned) textView.getText();
                            int spanStart = spanned.getSpanStart(clickableSpanArr[0]);
                            int spanEnd = spanned.getSpanEnd(clickableSpanArr[0]);
                            int size = this.spanItems.size();
                            for (int i = 0; i < size; i++) {
                                SpanItem spanItem = (SpanItem) this.spanItems.get(i);
                                if (spanItem.start == spanStart && spanItem.end == spanEnd) {
                                    return i;
                                }
                            }
                        }
                    }
                }
                return defaultVirtualId;
            }
        }
        return -1;
    }

    @Override
    public void onPopulateEventForVirtualView(AccessibilityEvent accessibilityEvent, int i) {
        SpanItem spanItem = getSpanItem(i);
        accessibilityEvent.setContentDescription(spanItem == null || spanItem.text == null ? "" : spanItem.text);
    }

    @Override
    public void onPopulateNodeForVirtualView(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, int i) {
        SpanItem spanItem = getSpanItem(i);
        if (spanItem != null) {
            Rect rect;
            View view = this.hostView;
            // The whole-text item, or a missing layout, uses the full view as bounds.
            if (spanItem.wholeText) {
                rect = new Rect(0, 0, view.getWidth(), view.getHeight());
            } else {
                AccessibleTextView textView = (AccessibleTextView) view;
                Layout layout = textView.getLayout();
                if (layout == null) {
                    rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                } else {
                    rect = ObjectFactory.newRect();
                    int length = layout.getText().length();
                    double d = spanItem.start;
                    double d2 = spanItem.end;
                    // Offsets outside the text leave the rect as created.
                    if (d >= 0.0d && d2 >= 0.0d && d <= length && d2 <= length) {
                        int i2 = (int) d;
                        double primaryHorizontal = layout.getPrimaryHorizontal(i2);
                        Paint paint = ViewUtils2.newPaint();
                        paint.setTextSize(textView.getTextSize());
                        String text = spanItem.text;
                        // The label is measured at the view's text size, rounded up. That width is
                        // used only when the span stays on one line.
                        int ceilToInt = text != null ? ViewUtils2.ceilToInt(paint.measureText(text)) : 0;
                        int lineForOffset = layout.getLineForOffset(i2);
                        // A span that crosses lines keeps the first line's right edge instead of
                        // the measured width.
                        boolean z = lineForOffset != layout.getLineForOffset((int) d2);
                        layout.getLineBounds(lineForOffset, rect);
                        int scrollY = view.getScrollY() + textView.getTotalPaddingTop();
                        rect.top += scrollY;
                        rect.bottom += scrollY;
                        // Example: line left 0, primary horizontal 40, left padding 16 and scrollX
                        // 0 give left 56; a one-line label measuring 30 then gives right 86.
                        int scrollX = (int) (rect.left + primaryHorizontal + textView.getTotalPaddingLeft() - view.getScrollX());
                        rect.left = scrollX;
                        rect = ViewUtils2.newRect(scrollX, rect.top, z ? rect.right : scrollX + ceilToInt, rect.bottom);
                    }
                }
            }
            // An empty rect skips all the node setup and falls through to the placeholder below.
            if (!rect.isEmpty()) {
                String text = spanItem.text;
                AccessibilityNodeInfo info = accessibilityNodeInfoCompat.unwrap();
                info.setText(text != null ? text : "");
                // 16 is ACTION_CLICK. The hint becomes the role description, and only items that
                // have a span are marked clickable and focusable.
                accessibilityNodeInfoCompat.addAction(16);
                accessibilityNodeInfoCompat.setBoundsInParent(rect);
                Integer num = spanItem.role;
                if (num != null) {
                    AccessibilityRoleUtil.applyRole(accessibilityNodeInfoCompat, num);
                }
                String str = spanItem.hint;
                if (str != null) {
                    accessibilityNodeInfoCompat.setRoleDescription(str);
                }
                if (spanItem.clickableSpan != null) {
                    accessibilityNodeInfoCompat.setClickable(true);
                    info.setFocusable(true);
                    return;
                }
                info.setFocusable(false);
                return;
            }
        }
        // A missing item or empty bounds gets an empty description and a 1×1 rect at the origin.
        accessibilityNodeInfoCompat.setContentDescription("");
        accessibilityNodeInfoCompat.setBoundsInParent(new Rect(0, 0, 1, 1));
    }

    @Override
    public void getVisibleVirtualViews(List list) {
        // Refreshing here keeps the ids reported below in step with the current text: they are 0
        // to size-1.
        refreshSpanItems(this);
        int size = this.spanItems.size();
        for (int i = 0; i < size; i++) {
            CollectionFactory.addInt(list, i);
        }
    }

    @Override
    public boolean onPerformActionForVirtualView(int i, int i2) {
        SpanItem spanItem;
        // Only action 16 (click) on an item that has a span is handled. The span's onClick runs,
        // then the node is invalidated and event type 1 (TYPE_VIEW_CLICKED) is sent. Anything
        // else, including the whole-text item, returns false.
        if (i2 == 16 && (spanItem = getSpanItem(i)) != null) {
            ClickableSpan clickableSpan = spanItem.clickableSpan;
            if (clickableSpan != null) {
                clickableSpan.onClick(this.hostView);
                invalidateVirtualView(i);
                sendEventForVirtualView(i, 1);
                return true;
            }
        }
        return false;
    }

    public SpanItem getSpanItem(int i) {
        // Any id outside 0 to size-1, including -1, gives null.
        if (i >= 0) {
            List list = this.spanItems;
            if (i < list.size()) {
                return (SpanItem) list.get(i);
            }
        }
        return null;
    }

    public SpanAccessibilityHelper(View view) {
        super(view);
    }
}
