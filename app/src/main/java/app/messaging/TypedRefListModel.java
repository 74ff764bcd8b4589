package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its list of typed reference holders.
 */
public interface TypedRefListModel extends GraphQlNodeMarker {
    ImmutableList<? extends TypedRefHolderModel> getTypedRefs();
}
