/*
 * A story's meta texts. Its views read the same three fields under one name or the other (summary,
 * label and caption, or meta A, B and C); each name hands on to the other, so either one is
 * enough.
 */
package app.messaging;

public interface StoryMeta {
    default String getSummary() {
        return getMetaA();
    }

    default String getMetaA() {
        return getSummary();
    }

    default String getLabel() {
        return getMetaB();
    }

    default String getMetaB() {
        return getLabel();
    }

    default String getCaption() {
        return getMetaC();
    }

    default String getMetaC() {
        return getCaption();
    }
}
