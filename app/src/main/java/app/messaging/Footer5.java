package app.messaging;

/**
 * The view of a model that FooterModel and FootnoteNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface Footer5 {
    default String getFooter() { return null; }
    default String getFootnote() { return null; }
}

