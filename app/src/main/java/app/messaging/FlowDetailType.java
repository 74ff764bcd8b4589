package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A flow detail: its kind, title, text, tags and labels. Tree models (FlowDetailNode) and element
 * models (Summary6) read the same fields by key under other names: detail kind or summary kind,
 * title or summary text, text or caption, tags or items, labels or summary tags, so each name
 * hands on to its pair.
 */
public interface FlowDetailType extends GraphQlNodeMarker {
    default DetailKindEnum getDetailKind() {
        return getSummaryKind();
    }

    default DetailKindEnum getSummaryKind() {
        return getDetailKind();
    }

    default String getDetailTitle() {
        return getSummaryText();
    }

    default String getSummaryText() {
        return getDetailTitle();
    }

    default String getDetailText() {
        return getSummaryCaption();
    }

    default String getSummaryCaption() {
        return getDetailText();
    }

    default ImmutableList getDetailTags() {
        return getSummaryItems();
    }

    default ImmutableList getSummaryItems() {
        return getDetailTags();
    }

    default ImmutableList getDetailLabels() {
        return getSummaryTags();
    }

    default ImmutableList getSummaryTags() {
        return getDetailLabels();
    }
}
