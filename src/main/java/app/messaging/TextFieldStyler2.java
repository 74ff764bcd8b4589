/*
 * Pushes a complete set of style, input and text properties onto an EditText in one call.
 * resolveBackground replaces the shared default-background marker with the theme's own edit-text
 * background. applyStyle sets text size, input type and line count first, then filters, hint,
 * background and padding, focus, colours and cursor, and finally the text and selection. The old
 * selection is saved before any of these steps can move it. Input type and text are only reapplied
 * when they differ from the current values.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import app.nornevia.extension.Settings;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class TextFieldStyler2 {
    /**
     * A marker compared by identity in resolveBackground, where passing it requests the theme
     * background.
     */
    public static final Drawable defaultBackground = TextInputDefaults.DEFAULT_BACKGROUND;
    /**
     * Scratch rectangle shared by all calls, used only for the boolean result of getPadding.
     */
    public static final Rect tempPadding = new Rect();
    public static final InputFilter[] NO_FILTERS = new InputFilter[0];

    public static final Drawable resolveBackground(Context context, Drawable drawable) {
        if (drawable != defaultBackground) {
            return drawable;
        }
        // Reads android:background from the editTextStyle default style with no attribute set, and
        // getDrawable returns null if the theme defines none.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.background}, android.R.attr.editTextStyle, 0);
        Preconditions2.checkNotNullValue(typedArrayObtainStyledAttributes);
        Drawable drawable2 = typedArrayObtainStyledAttributes.getDrawable(0);
        // The array is recycled once the drawable has been read, and the drawable stays usable
        // afterwards.
        typedArrayObtainStyledAttributes.recycle();
        return drawable2;
    }

    public static final void applyStyle(ColorStateList textColor, ColorStateList hintTextColor, Typeface typeface, Drawable background, TextUtils.TruncateAt ellipsize, MovementMethod movementMethod, EditText editText, CharSequence hint, CharSequence text, Integer highlightColor, String privateImeOptions, List filters, InputConnectionHandler inputConnectionHandler, String[] autofillHints, float shadowRadius, float shadowDx, float shadowDy, int shadowColor, int textSize, int textAlignment, int gravity, int inputType, int rawInputType, int imeOptions, int minLines, int maxLines, int cursorDrawableRes, int importantForAutofill, boolean editable, boolean cursorVisible, boolean multiline, boolean ignoreSelection, boolean resetTransformation) {
        // -1 selects a default of 14 scaled pixels (unit 2). Any other value is taken as raw
        // pixels (unit 0).
        if (textSize == -1) {
            editText.setTextSize(2, 14.0f);
        } else {
            editText.setTextSize(0, textSize);
        }
        int resolvedInputType;
        if (multiline) {
            // Text class plus the multi-line flag.
            resolvedInputType = inputType | 0x20001;
            editText.setMinLines(minLines);
            editText.setMaxLines(maxLines);
        } else {
            // Single-line mode clears the multi-line flag and forces one line, so minLines and
            // maxLines are ignored.
            resolvedInputType = inputType & ~0x20000;
            editText.setLines(1);
        }
        // A non-editable field gets input type 0. This is applied after the multiline step, so it
        // overrides that result.
        if (!editable) {
            resolvedInputType = 0;
        }
        // Captured before setInputType or setText can move the selection. A negative value means
        // there was no selection to restore.
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        boolean hasSelection = selectionStart >= 0 && selectionEnd >= 0;
        if (resetTransformation) {
            editText.setTransformationMethod(null);
        }
        // A non-zero rawInputType takes precedence and resolvedInputType is then ignored.
        // Otherwise the type is set only when it changed, so an unchanged type is never reapplied.
        if (rawInputType != 0) {
            editText.setRawInputType(rawInputType);
        } else if (resolvedInputType != editText.getInputType()) {
            // The handler is attached before setInputType, so it is already in place when the new
            // type takes effect. This happens only with the flag on and a ComposerEditText.
            if (ComposerFlags.enableInputConnectionFix && editText instanceof ComposerEditText) {
                ((ComposerEditText) editText).inputConnectionHandler = inputConnectionHandler;
            }
            editText.setInputType(resolvedInputType);
        }
        // A null list clears all filters by passing the shared empty array.
        editText.setFilters(filters != null ? (InputFilter[]) filters.toArray(new InputFilter[0]) : NO_FILTERS);
        editText.setHint(hint);
        editText.setBackground(background);
        // setBackground takes padding from the drawable. When there is no background or it reports
        // no padding, padding is zeroed so earlier values do not remain.
        if (background == null || !background.getPadding(tempPadding)) {
            editText.setPadding(0, 0, 0, 0);
        }
        editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        Settings.customFontInput(editText, typeface, 0);
        editText.setGravity(gravity);
        editText.setImeOptions(imeOptions);
        if (privateImeOptions != null) {
            editText.setPrivateImeOptions(privateImeOptions);
        }
        // editable drives focusability and long-click together, so a read-only field can be
        // neither focused nor long-pressed.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setLongClickable(editable);
        editText.setCursorVisible(cursorVisible);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintTextColor);
        if (highlightColor != null) {
            editText.setHighlightColor(highlightColor.intValue());
        }
        editText.setMovementMethod(movementMethod);
        // Clears any error message and icon left from an earlier call.
        editText.setError(null, null);
        // -1 leaves the current cursor drawable in place.
        if (cursorDrawableRes != -1) {
            if (Build.VERSION.SDK_INT >= 29) {
                editText.setTextCursorDrawable(cursorDrawableRes);
            } else {
                // Older platforms only expose the cursor drawable through a private field; failures are ignored.
                try {
                    Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
                    declaredField.setAccessible(true);
                    declaredField.set(editText, cursorDrawableRes);
                } catch (Exception e) {
                }
            }
        }
        editText.setEllipsize(ellipsize);
        editText.setTextAlignment(textAlignment);
        // Compares string contents so that equal text is not set again, which would move the
        // cursor. After a real change the cursor goes to the end unless ignoreSelection is set.
        if (text != null && !Objects.equals(editText.getText().toString(), text.toString())) {
            editText.setText(text);
            if (!ignoreSelection) {
                editText.setSelection(editText.getText().toString().length());
            }
        } else if (!ignoreSelection && hasSelection) {
            // Restore the previous selection, clamped to the current text length.
            int length = editText.getText().length();
            // A selection of 5..8 over text now 6 long becomes 5..6, and a reversed selection 8..3
            // becomes 6..6.
            int start = Math.min(selectionStart, length);
            int end = Math.min(selectionEnd, length);
            editText.setSelection(start, end < start ? start : end);
        }
        editText.setImportantForAutofill(importantForAutofill);
        // The hints are copied. With null hints, an array holding a single null entry is passed
        // instead.
        editText.setAutofillHints(autofillHints != null ? Arrays.copyOf(autofillHints, autofillHints.length) : new String[]{null});
    }
}
