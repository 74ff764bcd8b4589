package app.messaging;

import com.facebook.ui.emoji.model.Emoji;

import java.lang.ref.WeakReference;

// ─── Emoji with Weak Ref ───

/** Emoji, text, and weak reference */
public final class EmojiTextHolder {
    /**
     * viewRef is weak, so get() may return null once collected.
     */
    public Emoji emoji;
    public String text;
    public WeakReference viewRef;
}
