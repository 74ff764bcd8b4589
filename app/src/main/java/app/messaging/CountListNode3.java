package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The node list of a CountListModel, each element wrapped as a HolderNodeModel.
 */
public interface CountListNode3 {
    ImmutableList getNodes();
}
