/*
 * Exposes the same tab list over element nodes instead of tree buffers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TabListTreeNodeWrapper extends BaseModel2 implements TabListSource {
    public TabListTreeNodeWrapper(ElementNode token) {
        super(token);
    }

    @Override // app.messaging.TabListSource
    public ImmutableList getTabs() {
        // Each child under the tabs key is wrapped in a TabListItemWrapper. The result is copied
        // into an ImmutableList, so callers cannot change the working list.
        AbstractCollection elementList = this.node.getChildren(3552126);
        AbstractCollection list = ListCopier2.newMutableList(elementList);
        Iterator iterator = elementList.iterator();
        while (iterator.hasNext()) {
            ElementNode token = MessagingHelpers2.nextElement(iterator);
            list.add(new TabListItemWrapper(token));
        }
        return ImmutableList.copyOf(list);
    }
}
