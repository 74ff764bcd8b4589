/*
 * Wraps every node of a keyed list as ExtendedThemeNode and returns the wrappers as an immutable
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThemeList extends BaseModel2 implements Actions {
    @Override
    public ImmutableList getThemes() {
        // getNodeList has no null branch here, unlike StoryNode13.getBodies. Each call builds new
        // wrappers in source order.
        AbstractCollection nodeList = node.getNodeList(-1691168226);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new ExtendedThemeNode(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public ThemeList(ElementNode h) {
        super(h);
    }
}
