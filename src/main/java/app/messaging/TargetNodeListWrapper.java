/*
 * Holds one page of target nodes. getPages turns each node-list element into a TargetNodeWrapper,
 * and the other accessors read the title, cards, cursor, and two strings computed by
 * MessengerUtils.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TargetNodeListWrapper extends BaseModel2 implements ItemCarousel {
    @Override
    public final ImmutableList getPages() {
        AbstractCollection nodeList = model.getNodeList(3063907);
        // The loop appends one new wrapper per node in iteration order, and copyOf freezes the
        // result. Each call therefore yields a fresh immutable list, and an empty node list gives
        // an empty one.
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            createCopy.add(new TargetNodeWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public TargetNodeListWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final String getPageTitle() {
        return model.getStringField(3226745);
    }

    @Override
    public final ImmutableList getCards() {
        return model.getImmutableList(-613738432);
    }

    @Override
    public final String getRenderMode() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public final String getFormat() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public final String getNextCursor() {
        return model.getStringField(-1573201947);
    }
}
