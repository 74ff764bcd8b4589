/*
 * Exposes a summary node as a LinkBlockView. It reads the title, subtitle, item list and count
 * straight from the wrapped ElementNode by integer key, with no caching or conversion.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StreamSuccessSummary extends BaseModel2 implements LinkBlockView {

    @Override
    public String getTitle() {
        return node.getStringValue(96632902);
    }

    @Override
    public String getSubtitle() {
        return node.getStringValue(102727412);
    }

    @Override
    public ImmutableList getItems() {
        return node.getListValue(-462094004);
    }

    @Override
    public int getCount() {
        return node.getIntValue(55126294);
    }

    public StreamSuccessSummary(ElementNode node) {
        super(node);
    }
}
