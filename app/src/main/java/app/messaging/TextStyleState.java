/*
 * Holds three floats, an EmojiKind and an FbTextView in mutable fields.
 */
package app.messaging;

import com.facebook.resources.ui.FbTextView;

public final class TextStyleState {
    public float x;
    public float y;
    public float scale;
    public EmojiKind helper;
    public FbTextView view;
}
