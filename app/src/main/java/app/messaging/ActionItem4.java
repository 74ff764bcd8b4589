/*
 * An action row with text, an IconType style and two Function0 callbacks, compared and hashed by
 * all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionItem4 extends DataClassSuper {
    public CharSequence text;
    public IconType style;
    public Function0 onClick;
    public Function0 onDismiss;

    public ActionItem4(IconType style, CharSequence text, Function0 onClick, Function0 onDismiss) {
        super(0);
        // Only text is checked before assignment; style and both callbacks may be null.
        Preconditions2.checkNotNull(text);
        this.text = text;
        this.style = style;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionItem4)) return false;
        ActionItem4 that = (ActionItem4) other;
        // The callbacks are compared with Preconditions2.areEqual like the other fields, so items
        // with the same text and style but different callback objects can compare unequal.
        return Preconditions2.areEqual(this.text, that.text)
            && this.style == that.style
            && Preconditions2.areEqual(this.onClick, that.onClick)
            && Preconditions2.areEqual(this.onDismiss, that.onDismiss);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(text);
        result = StringFormatter3.combine(style, result);
        result = StringFormatter3.combine(onClick, result);
        return CoroutineUtils.finish(onDismiss, result);
    }

    /**
     * Bypasses the text check, leaving every field null.
     */
    public ActionItem4() {
        super(0);
    }

}
