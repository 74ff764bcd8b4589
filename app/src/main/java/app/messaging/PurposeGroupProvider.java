package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The kind that its implementers (PurposeGroupModel) are; it asks nothing of them.
 */
public interface PurposeGroupProvider extends GraphQlNodeMarker {

    default ImmutableList getPurposeGroups() {
        return null;
    }
}
