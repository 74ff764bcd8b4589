/*
 * A node that leads to a node list: each view of it reads what it holds (the list holder, or the
 * nodes themselves and their typed reference node); a view without a field has none.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeListSource {
    default NodeListHolder4 getNodeListHolder() {
        return null;
    }

    default ImmutableList getNodes() {
        return null;
    }

    default NamedNodeWithTypeSource getNodeRef() {
        return null;
    }
}
