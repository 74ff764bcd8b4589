/*
 * Holds a message composer's hint, text, max length, focus and sending flags, a nullable enabled
 * flag, the context, and the text watcher, attachment, emoji, sticker and mention state.
 */
package app.messaging;

import android.content.Context;

public final class ComposerState15 {
    public CharSequence hint;
    public String text;
    public Boolean enabled;
    public ColorResolver6 textWatcher;
    public AttachState attachState;

    public EmojiState emojiState;

    public ClearCallback stickerState;
    public TextLayoutBuilder3 mentionState;

    public int maxLength;

    public Context context;
    public boolean sending;
    public boolean focused;
}
