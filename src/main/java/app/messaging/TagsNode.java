/*
 * Pairs an optional title with a list of tag entries. getTitle wraps one child in TitleNode13 or
 * returns null when it is absent. getTags wraps every node of a list field in SubtitleNode3 and
 * returns them as an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagsNode extends ReactionEntry implements TagsSpec {
    @Override
    public TextHolderQ getTitle() {
        ElementNode node = this.treeReader.getTreeNode(-99506257);
        if (node != null) {
            return new TitleNode13(node);
        }
        return null;
    }

    @Override
    public ImmutableList getTags() {
        AbstractCollection nodes = this.treeReader.getNodeList(1735260672);
        AbstractCollection itemsCopy = ListCopier2.createMutableCopy(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            // Tags keep the list's iteration order and are rebuilt on every call, so repeated
            // calls return new wrapper objects.
            itemsCopy.add(new SubtitleNode3(node));
        }
        return ImmutableList.copyOf(itemsCopy);
    }

    public TagsNode(ElementNode node) {
        super(node);
    }
}
