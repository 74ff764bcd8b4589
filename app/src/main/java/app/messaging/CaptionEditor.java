/*
 * The caption editor of the quick-snap composer: the caption's edit text, the transliteration
 * strip shown under it, and what runs once editing is done (CaptionDismissListener clears the
 * caption, hides the strip and calls it).
 */
package app.messaging;

import android.view.View;

import com.facebook.widget.text.BetterEditTextView;

import kotlin.jvm.functions.Function0;

public final class CaptionEditor {
    public final BetterEditTextView betterEditTextView;
    public final View transliterationStrip;
    public final Function0 onDone;

    public CaptionEditor(BetterEditTextView betterEditTextView, View transliterationStrip, Function0 onDone) {
        this.betterEditTextView = betterEditTextView;
        this.transliterationStrip = transliterationStrip;
        this.onDone = onDone;
    }
}
