/*
 * Collection view over a node. Entries are the nodes from MessagingUiHelpers.getNodeListB, each
 * wrapped as a PlaybackRef in an immutable list. An optional flag child becomes a Flag13, while
 * hasFlag and getCount read a presence check and an int through helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Collection7 extends BaseModel2 implements CollectionApi {
    @Override
    public ImmutableList getEntries() {
        AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection result = ListCopier2.createMutable(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            // Each node gets its own new PlaybackRef, added in the order the iterator yields them.
            result.add(new PlaybackRef(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public FlagApi getFlag() {
        ElementNode flagNode = ElementNode.getNode(this);
        // getFlag and hasFlag read through different lookups, so the code does not tie one result
        // to the other.
        if (flagNode != null) {
            return new Flag13(flagNode);
        }
        return null;
    }

    @Override
    public boolean hasFlag() {
        return ModelRuntime.hasFieldValue(94851343);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public Collection7(ElementNode node) {
        super(node);
    }
}
