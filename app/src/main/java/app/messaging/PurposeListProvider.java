package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The kind that its implementers (PurposeListModel) are; it asks nothing of them.
 */
public interface PurposeListProvider extends GraphQlNodeMarker {

    default ImmutableList getPurposes() {
        return null;
    }

    default String getPurposeDescription() {
        return null;
    }
}
