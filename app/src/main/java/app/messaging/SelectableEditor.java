/*
 * The editing state of a layer with three text fields (a question above two options): the fields,
 * in primary, secondary, tertiary order, and whether a touch may pick one of them to edit.
 */
package app.messaging;

import android.graphics.RectF;

import com.facebook.messaging.photos.editing.widget.LayerEditText;

public final class SelectableEditor {
    public boolean selectionEnabled;
    public LayerEditText primaryText;
    public LayerEditText secondaryText;
    public LayerEditText tertiaryText;

    /** The field's bounds in its parent's coordinates, as a new rect that the caller may move. */
    public static RectF boundsOf(LayerEditText text) {
        return new RectF(text.getLeft(), text.getTop(), text.getRight(), text.getBottom());
    }

    /**
     * Makes the field of the editor the one being edited: it takes focus, the cursor goes after its
     * text, and the soft keyboard is shown for it.
     */
    public static void focusText(LayerEditText text, SelectableEditor editor) {
        text.requestFocus();
        text.setSelection(text.length());
        ViewHelper.showSoftInput(text);
    }
}
