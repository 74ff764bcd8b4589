/*
 * Exposes a tag-kind string and an immutable list of Tag3 views, one for each node in the list
 * stored under a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagList3 extends BaseModel2 implements TagListHolder {

    @Override
    public ImmutableList getTags() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(872773068);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // Wrappers are created fresh on every call, so two calls return equal-sized lists made
            // of different objects.
            createCopy.add(new Tag3(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    @Override
    public String getTagKind() {
        return ModelRuntime.getString(-221485122);
    }

    public TagList3(ElementNode elementNode) {
        super(elementNode);
    }
}
