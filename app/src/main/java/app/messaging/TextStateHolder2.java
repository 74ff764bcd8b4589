package app.messaging;

/** Text display state with icon variant */
public final class TextStateHolder2 {
    /**
     * text is a CharSequence, so it may carry spans, not just a String.
     */
    public boolean enabled;
    public IconType textState;
    public CharSequence text;
}
