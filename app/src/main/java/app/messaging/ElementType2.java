package app.messaging;

/** The kinds of element that an accessibility check looks at: a view, or a clickable span in a text. */
public enum ElementType2 {
    VIEW,
    CLICKABLE_SPAN
}
