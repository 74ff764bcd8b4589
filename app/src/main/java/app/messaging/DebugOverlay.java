/*
 * Builds a plain-text report of overlay debug state and shows it in two TextViews on the UI
 * thread. refreshDebugText refills the shared buffer from fixed placeholder lines plus the pixel
 * and screenshot event lists. It then styles and colors every known label before handing the text
 * to SetSpannedTextRunnable. postText pushes lastMessage into detentView only while visible is
 * set. Both methods stop silently when the view's Context is not an Activity, because
 * runOnUiThread is called on that Activity.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DebugOverlay {
    public volatile TextView detentView;
    public volatile TextView debugView;
    public volatile String lastMessage;
    /**
     * Formats screenshot timestamps as hours, minutes, seconds and milliseconds in a fixed US
     * locale. SimpleDateFormat keeps mutable state, so calls that share this instance must not
     * overlap.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    /**
     * Reused by every refresh and cleared at its start, so its content is only valid until the
     * next refresh begins.
     */
    public final StringBuilder buffer = CollectionFactory.newStringBuilder();
    /**
     * Read under its own monitor in refreshDebugText; an empty list renders as "  N/A" on its own
     * line.
     */
    public final List pixelEvents = CollectionFactory.newArrayList();
    /**
     * Gate for postText: while false, lastMessage is not pushed to detentView.
     */
    public volatile boolean visible;
    /**
     * Each entry is unboxed as a long timestamp and read under this list's own monitor.
     */
    public final List screenshotEvents = CollectionFactory.newArrayList();

    /**
     * Rebuilds the whole report each call rather than patching it, so the output depends only on
     * the current field values and list contents.
     */
    public static final void refreshDebugText(DebugOverlay debugOverlay) {
        TextView textView = debugOverlay.debugView;
        // With no debug view attached there is nothing to render, and the buffer is left
        // untouched.
        if (textView == null) {
            return;
        }
        StringBuilder sb = debugOverlay.buffer;
        // Resets the reused builder so lines from the previous refresh are not appended to.
        sb.setLength(0);
        sb.append(Strings2.concatThreeStrings("Detent List: ", "N/A", "\n"));
        StringBuilder detentLine = CollectionFactory.builderOf("N/A", "Last Reported Detent Index, Callsite: ");
        CollectionFactory.appendThree(", ", "N/A", "\n", detentLine);
        CollectionFactory.appendBuilder(sb, detentLine);
        sb.append(Strings2.concatThreeStrings("IAB Session ID: ", "N/A", "\n"));
        sb.append(Strings2.concatThreeStrings("Footer Extension Type Selected: ", "No Extension", "\n"));
        sb.append(Strings2.concatThreeStrings("Pixel Extension Type Selected: ", "No Extension", "\n"));
        sb.append("Last Pixel Events:\n");
        List list = debugOverlay.pixelEvents;
        synchronized (list) {
            if (list.isEmpty()) {
                sb.append("  N/A\n");
            } else {
                Iterator it = new ListSnapshot<>(list).iterator();
                if (it.hasNext()) {
                    it.next();
                    throw CollectionFactory.newException(StringTable.get(590));
                }
            }
        }
        sb.append(Strings2.concatThreeStrings("Pre-Exit Handler Extension Type: ", "No Extension", "\n"));
        CollectionFactory.appendBuilder(sb, CollectionFactory.builderOf("N/A", "InfoHub isReaderable: ").append("\n"));
        sb.append("Subscribed Primitive States:");
        sb.append(" N/A\n");
        sb.append("Subscribed Resolved States:");
        sb.append(" N/A\n");
        sb.append("Screenshot Events:");
        List screenshots = debugOverlay.screenshotEvents;
        synchronized (screenshots) {
            // An empty list puts " N/A" on the header line; otherwise the header ends and each
            // timestamp gets an indented line of its own.
            if (screenshots.isEmpty()) {
                sb.append(" N/A\n");
            } else {
                sb.append("\n");
                Iterator it = new ListSnapshot<>(screenshots).iterator();
                while (it.hasNext()) {
                    // Each event becomes a line such as "  [14:03:05.120]", using timeFormat.
                    long eventTime = CollectionFactory.unboxLong(it.next());
                    sb.append(Strings2.concatThreeStrings("  [", HatchChatUtils.formatDate(debugOverlay.timeFormat, eventTime), "]\n"));
                }
            }
        }
        String text = sb.toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Re-reads the volatile field because the view may have been cleared since the check at
        // the top; without a view the fallback color is used.
        TextView colorView = debugOverlay.debugView;
        int color = colorView != null ? colorView.getCurrentTextColor() : -16777216;
        // Some of these labels are not written by this method, so their search finds nothing and
        // leaves the text unchanged.
        Iterator labels = Arrays.asList("Detent List:", "Last Reported Detent Index, Callsite:", "IAB Session ID:", "Footer Extension Type Selected:", "Pixel Extension Type Selected:", "Pre-Exit Handler Extension Type:", "InfoHub isReaderable:", "Subscribed Primitive States:", "Subscribed Resolved States:", "Current Primitive State Values:", "Current Resolved State Values:", "Screenshot Events:").iterator();
        while (labels.hasNext()) {
            String label = CollectionFactory.nextString(labels);
            int from = 0;
            while (true) {
                int found = StringUtils.indexOf(text, label, from, false);
                if (found == -1) {
                    break;
                }
                StyleSpan styleSpan = new StyleSpan(1);
                // Moves the search start past the match so the loop finds later occurrences and
                // terminates. For example, a 12-character label found at 0 resumes the search at
                // 12.
                from = label.length() + found;
                spannableStringBuilder.setSpan(styleSpan, found, from, 33);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), found, from, 33);
            }
        }
        Context context = textView.getContext();
        // A non-Activity context gives no UI-thread handle, so the styled text is dropped.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SetSpannedTextRunnable(spannableStringBuilder, textView));
    }

    /**
     * Shows the latest message in the detent view, but only when a view is attached and the
     * overlay is visible.
     */
    public static final void postText(DebugOverlay debugOverlay) {
        String str;
        TextView textView = debugOverlay.detentView;
        if (textView == null || !debugOverlay.visible) {
            return;
        }
        String message = debugOverlay.lastMessage;
        // A null message is shown as empty text, which clears the view rather than leaving stale
        // content.
        if (message == null) {
            str = "";
        } else {
            str = message;
        }
        Context context = textView.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SetTextRunnable(textView, str));
    }
}
