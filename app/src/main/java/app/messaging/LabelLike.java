/*
 * A GraphQL model interface for a label: its texts, which the models read under two sets of names
 * (getText / getHelpText / getLabel / getSubtitle / getHint / getDescription and getShortLabel /
 * getHandle / getTagLabel / getTagValue / getTagHint / getTagKey: the same fields, in that order),
 * so each name hands on to its pair.
 */
package app.messaging;

public interface LabelLike extends GraphQlNodeMarker {
    default String getText() {
        return getShortLabel();
    }

    default String getShortLabel() {
        return getText();
    }

    default String getHelpText() {
        return getHandle();
    }

    default String getHandle() {
        return getHelpText();
    }

    default String getLabel() {
        return getTagLabel();
    }

    default String getTagLabel() {
        return getLabel();
    }

    default String getSubtitle() {
        return getTagValue();
    }

    default String getTagValue() {
        return getSubtitle();
    }

    default String getHint() {
        return getTagHint();
    }

    default String getTagHint() {
        return getHint();
    }

    default String getDescription() {
        return getTagKey();
    }

    default String getTagKey() {
        return getDescription();
    }
}
