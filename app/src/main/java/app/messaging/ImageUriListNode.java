/*
 * Lists ImageUriNode3 entries as topics, reading the same field key as OrderUriListNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageUriListNode extends GraphQlTree implements TopicListHolder {

    public ImageUriListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The elements are typed by IconHolder, which ImageUriNode3 implements.
     */
    @Override
    public ImmutableList<? extends IconHolder> getTopics() {
        return getCachedTreeList(-275245112, ImageUriNode3.class, -644005962);
    }
}
