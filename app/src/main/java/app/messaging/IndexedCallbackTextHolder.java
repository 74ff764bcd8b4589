package app.messaging;

import kotlin.jvm.functions.Function0;

/** Indexed state with callback and text */
public final class IndexedCallbackTextHolder {
    /**
     * text is a CharSequence, so spanned text can be stored without conversion.
     */
    public Function0 callback;
    public int index;
    public IconType source;
    public CallbackState state;
    public CharSequence text;
}
