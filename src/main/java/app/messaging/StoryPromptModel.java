/*
 * Models a story prompt in two parts. One getter wraps the child tree from
 * BaseModel2.getChildTree as a UriRefModel, and the other turns a node list into fun-fact
 * style models.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryPromptModel extends BaseModel2 implements StoryPrompt {

    public StoryPromptModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public UriHolderD getUriRef() {
        ElementNode tree = BaseModel2.getChildTree(this);
        if (tree == null) return null;
        return new UriRefModel(tree);
    }

    @Override
    public ImmutableList getFunFactStyles() {
        // Each node becomes a FunFactStyleModel in source order, and an empty node list gives an
        // empty ImmutableList. ImmutableList.copyOf throws NullPointerException on a null element.
        AbstractCollection nodeList = ModelRuntime.getNodeList(38267255);
        AbstractCollection list = ListCopier2.createMutableList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            list.add(new FunFactStyleModel(node));
        }
        return ImmutableList.copyOf(list);
    }

}
