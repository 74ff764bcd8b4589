/*
 * Pastes clip content into a TextView's editable text: the first item that yields text replaces
 * the current selection, and each later one is inserted after a newline at the selection end.
 * Returning null reports the payload as fully handled, while a payload whose source is 2 is
 * returned as it is for other handling.
 */
package app.messaging;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ClipContentReceiver implements OnReceiveContentListener {
    public ClipContentReceiver() {
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ClipContentReceiver(int unusedPlaceholder) {
        this();
    }

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The view must be a TextView whose text is Editable, or these casts throw
        // ClassCastException.
        TextView targetView = (TextView) view;
        Editable edit = (Editable) targetView.getText();
        Context context = targetView.getContext();
        boolean firstItem = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence payloadObject;
            // With flag bit 1 set, items are coerced to plain text and any spans are dropped via
            // toString; otherwise styled text is kept.
            if ((flags & 1) != 0) {
                payloadObject = item.coerceToText(context);
                if (payloadObject instanceof Spanned) {
                    CharSequence spannedPayload = payloadObject;
                    payloadObject = spannedPayload.toString();
                }
            } else {
                payloadObject = item.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped, so a clip where none yields text leaves the
            // field unchanged yet still returns null.
            if (payloadObject == null) {
                continue;
            }
            if (!firstItem) {
                firstItem = true;
                int selectionStart = Selection.getSelectionStart(edit);
                int selectionEnd = Selection.getSelectionEnd(edit);
                // Selection bounds may be reversed, or -1 when there is no selection; ordering and
                // clamping turns 5 and 2 into start 2 and end 5, and -1 and -1 into 0 and 0.
                int startOffset = Math.max(0, Math.min(selectionStart, selectionEnd));
                int endOffset = Math.max(0, Math.max(selectionStart, selectionEnd));
                // Collapses the selection to its end before replacing, so later items, which are
                // inserted at the selection end, are placed relative to that cursor rather than to
                // the old range.
                Selection.setSelection(edit, endOffset);
                edit.replace(startOffset, endOffset, payloadObject);
            } else {
                edit.insert(Selection.getSelectionEnd(edit), "\n");
                edit.insert(Selection.getSelectionEnd(edit), payloadObject);
            }
        }
        return null;
    }
}
