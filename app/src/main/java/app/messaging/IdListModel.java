package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: id list.
 */
public interface IdListModel extends GraphQlNodeMarker {
    ImmutableList<? extends IdOnlyModel> getIdList();
}
