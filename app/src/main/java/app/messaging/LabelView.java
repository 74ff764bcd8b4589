/*
 * The four strings of a media link (MediaSet2.getMediaLink). LabelNode25 reads them from a model
 * and LinkFieldsNode from a tree, under other names for the same keys (getShortLabel and
 * getLinkUrlA, getLongLabel and getLinkUrlB, getHint and getLinkTitle, getFallback and
 * getLinkCaption), so either name gives the other.
 */
package app.messaging;

public interface LabelView extends GraphQlNodeMarker {
    default String getShortLabel() {
        return getLinkUrlA();
    }

    default String getLinkUrlA() {
        return getShortLabel();
    }

    default String getLongLabel() {
        return getLinkUrlB();
    }

    default String getLinkUrlB() {
        return getLongLabel();
    }

    default String getHint() {
        return getLinkTitle();
    }

    default String getLinkTitle() {
        return getHint();
    }

    default String getFallback() {
        return getLinkCaption();
    }

    default String getLinkCaption() {
        return getFallback();
    }
}
