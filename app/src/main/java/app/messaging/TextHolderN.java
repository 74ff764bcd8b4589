/*
 * A node holding one text (a link's label, a media row's URL). Callers read it as getText; its
 * views give it under their own names (text J, raw text), which getText hands on to.
 */
package app.messaging;

public interface TextHolderN {
    default String getText() {
        return getTextJ();
    }

    default String getTextJ() {
        return getRawText();
    }

    default String getRawText() {
        return null;
    }
}
