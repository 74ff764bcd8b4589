/*
 * Combines three things: a list of StoryItemHolderWrapper views built from the item nodes, an
 * optional CountWrapper child, and an integer count with a separate presence test.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountListWrapper extends BaseModel2 implements CountListProvider {
    @Override
    public final ImmutableList getCounts() {
        AbstractCollection itemNodes = BaseModel2.getItemNodes(this);
        AbstractCollection createCopy = ListCopier2.createCopy(itemNodes);
        Iterator it = itemNodes.iterator();
        while (it.hasNext()) {
            createCopy.add(new StoryItemHolderWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public CountListWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final CountProvider getCount2() {
        ElementNode childNodeById = model.getChildNodeById(883555422);
        return childNodeById != null ? new CountWrapper(childNodeById) : null;
    }

    @Override
    public final boolean hasCount() {
        // hasCount only checks that its field is set. getCount reads through MessengerUtils and
        // does not call it, so callers check hasCount first when absence matters.
        return model.hasFieldValue(94851343);
    }

    @Override
    public final int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }
}
