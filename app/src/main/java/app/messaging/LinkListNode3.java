/*
 * Lists TreeModelUriOuter entries as links, using getTreeList with only a field key and a class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkListNode3 extends GraphQlTree implements SourceRef3 {

    public LinkListNode3(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ImmutableList<? extends TreeModelUriOuter> getLinks() {
        return getTreeList(-1978341071, TreeModelUriOuter.class);
    }
}
