/*
 * Root view of a story tree that links prompt attachments, a link and metadata. Optional children
 * are fetched with getNestedTree and wrapped only when present. The attachment list is rebuilt as
 * StoryPromptModel wrappers on every call, so repeated calls give equal but distinct lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryModel2 extends BaseModel2 implements Story4 {

    public StoryModel2(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ImmutableList getAttachments() {
        // Attachments keep the order of the underlying node list, and ImmutableList.copyOf makes
        // the returned list unmodifiable.
        AbstractCollection nodeList = ModelRuntime.getNodeList(-738997328);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new StoryPromptModel(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public TextHolderL getLink() {
        ElementNode tree = ModelRuntime.getNestedTree(954925063);
        if (tree == null) return null;
        return new StoryLinkModel(tree);
    }

    @Override
    public StoryMeta getMeta() {
        ElementNode tree = ModelRuntime.getNestedTree(-1071752347);
        if (tree == null) return null;
        return new StoryMetaModel(tree);
    }

}
