package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A flow group: header, footer, title, items, subtitle, count, label, caption, text, style and id.
 * Tree models (FlowGroupNode) read them as getFlowHeader, getFlowFooter and so on, element models
 * (Story3) as getIdentifier, getLink, getHeadline, getReferences, getCaption, getCount, getSource,
 * getDescription, getTagSet and getKind (the same fields, by key), so each name hands on to its
 * pair. The kind enum is read by tree models only.
 */
public interface FlowGroupType extends GraphQlNodeMarker {
    default IdentifierType getFlowHeader() {
        return getIdentifier();
    }

    default IdentifierType getIdentifier() {
        return getFlowHeader();
    }

    default UriType getFlowFooter() {
        return getLink();
    }

    default UriType getLink() {
        return getFlowFooter();
    }

    default String getFlowTitle() {
        return getHeadline();
    }

    default String getHeadline() {
        return getFlowTitle();
    }

    default ImmutableList getFlowItems() {
        return getReferences();
    }

    default ImmutableList getReferences() {
        return getFlowItems();
    }

    default String getFlowSubtitle() {
        return getCaption();
    }

    default String getCaption() {
        return getFlowSubtitle();
    }

    default int getFlowCount() {
        return getCount();
    }

    default int getCount() {
        return getFlowCount();
    }

    default String getFlowLabel() {
        return getSource();
    }

    default String getSource() {
        return getFlowLabel();
    }

    default String getFlowCaption() {
        return getDescription();
    }

    default String getDescription() {
        return getFlowCaption();
    }

    default TextGroupType getFlowText() {
        return getTagSet();
    }

    default TextGroupType getTagSet() {
        return getFlowText();
    }

    default ThreadType2 getFlowStyle() {
        return getKind();
    }

    default ThreadType2 getKind() {
        return getFlowStyle();
    }

    default FlowKindEnum getFlowKind() {
        return null;
    }

    String getId();
}
