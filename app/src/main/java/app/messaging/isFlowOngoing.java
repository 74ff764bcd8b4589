package app.messaging;

/**
 * A GraphQL node with hints, a tag list and a message. Element models read the first two as
 * getHeader and getTags, tree models as getHints and getTokenSpanList (the same fields, by key),
 * so each name hands on to its pair.
 */
public interface isFlowOngoing extends GraphQlNodeMarker {
    default countMultiSelectSupplier getHeader() {
        return getHints();
    }

    default countMultiSelectSupplier getHints() {
        return getHeader();
    }

    default TagListView2 getTags() {
        return getTokenSpanList();
    }

    default TagListView2 getTokenSpanList() {
        return getTags();
    }

    String getMessage();
}
