/*
 * Exposes a media bundle's title, subtitle, description and footer style, and wraps each element
 * of its item tree list as a MediaNode31.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaBundleNode
    extends BaseModel2
    implements ContentHolder
{
    @Override
    public String getTitle() {
        return this.node.getStringValue(1167410741);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = this.node.getTreeList(329624972);
        AbstractCollection result = ListCopier2.copyOf(nodes);
        Iterator iterator = nodes.iterator();

        // Items are appended in source order to the collection from ListCopier2, then frozen into
        // an ImmutableList.
        while(iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new MediaNode31(node));
        }

        return ImmutableList.copyOf(result);
    }

    @Override
    public String getSubtitle() {
        return this.node.getStringValue(-1819551619);
    }

    @Override
    public FooterStyle getFooter() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumValue.
        return (FooterStyle)this.node.getEnumValue(-537064932, FooterStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDescription() {
        return this.node.getStringValue(-2097197057);
    }

    public MediaBundleNode(ElementNode node) {
        super(node);
    }
}
