/*
 * Returns a node's tag list field as an ImmutableList read straight from the node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadTagList extends BaseModel2 implements TagListView {

    @Override
    public ImmutableList getTags() {
        return node.getListValue(1305892378);
    }

    public ThreadTagList(ElementNode parent) {
        super(parent);
    }
}
