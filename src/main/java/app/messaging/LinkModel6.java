/*
 * Link view bundling an optional URL child, a list of text items, a label string and display text.
 * getLinkRef returns null when the URL subtree is missing. getLinkItems maps each node to a
 * LinkTextModel in order and returns a fresh immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkModel6 extends BaseModel2 implements Link11 {

    public LinkModel6(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public Url6 getLinkRef() {
        ElementNode tree = ModelRuntime.getNestedTree(-2065811413);
        if (tree == null) return null;
        return new UrlModel(tree);
    }

    @Override
    public ImmutableList getLinkItems() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(1434652102);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new LinkTextModel(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getLinkLabel() {
        return ModelRuntime.getStringField(-1548283250);
    }

    @Override
    public String getDisplayText() {
        // Display text comes from MessengerUtils.getAvatarUrl, not from a field read on this
        // model.
        return MessengerUtils.getAvatarUrl(this);
    }

}
