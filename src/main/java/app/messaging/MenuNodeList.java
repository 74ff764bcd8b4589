/*
 * Lists elements as NamedItemNode3 wrappers, with an optional MenuNode header from
 * ElementNode.getSingleChild and a count read by ModelReaders.readIntSettingB rather than by key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MenuNodeList extends BaseModel2 implements MenuNodeListApi {
    @Override // app.messaging.MenuNodeListApi
    public ImmutableList getMenuNodes() {
        // Rebuilt per call: each element of getNodeListB becomes a new NamedItemNode3, appended in
        // order to the copyList result, then frozen with ImmutableList.copyOf.
        AbstractCollection list = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection modifiable = CollectionFactory.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ElementNode element = NodeAccess.nextElement(it);
            modifiable.add(new NamedItemNode3(element));
        }
        return ImmutableList.copyOf(modifiable);
    }

    @Override // app.messaging.MenuNodeListApi
    public MenuNodeApi getMenuNode() {
        ElementNode node = ElementNode.getSingleChild(this);
        if (node != null) {
            return new MenuNode(node);
        }
        return null;
    }

    @Override // app.messaging.MenuNodeListApi
    public int getCount() {
        // The count is read separately and is not derived from the list's size.
        return ModelReaders.readIntSettingB(this);
    }

    public MenuNodeList(ElementNode rawData) {
        super(rawData);
    }
}
