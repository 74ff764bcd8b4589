/*
 * Maps two node lists of the wrapped element into immutable typed lists: nodes become DataModel
 * wrappers and page infos become PersonaEmptyWrapper wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EdgeListModel extends BaseModel2 implements EdgeListHolder {
    @Override
    public final ImmutableList<DataHolder> getNodes() {
        AbstractCollection nodeList = modelRuntime.getNodeList(858523452);
        // Both getters rebuild their list on every call, in the order the node list iterates;
        // ImmutableList.copyOf rejects nulls but never meets one, because every element is a newly
        // built wrapper.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new DataModel(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public final ImmutableList<PersonaEmptyFields> getPageInfos() {
        AbstractCollection nodeList = modelRuntime.getNodeList(106940740);
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new PersonaEmptyWrapper(node));
        }
        return ImmutableList.copyOf(items);
    }

    public EdgeListModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
